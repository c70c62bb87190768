/*
 * Pairs one character with a mutable selected flag; the constructor unboxes its Character
 * argument, so passing null throws a NullPointerException.
 */
package com.fennoren.drugs.data.model;

public class AlphabetSymbol {
    private char character;
    private boolean isSelected;

    public AlphabetSymbol(Character character) {
        this.character = character;
    }

    public String getCharacterString() {
        return character +"";
    }

    public char getCharacter() {
        return character;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
