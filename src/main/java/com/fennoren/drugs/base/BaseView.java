package com.fennoren.drugs.base;

import android.support.annotation.Nullable;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.fennoren.drugs.navigation.Screen;

/**
 * Commands that presenters send to a screen, covering navigation, switching between content and
 * empty views, messages, and closing. showMessage uses SkipStrategy, so a message reaches only a
 * currently attached view and is not replayed when the view is recreated.
 */
public interface BaseView extends MvpView {


    void addScreen(Screen screen, Object object);

    void addScreenForResult(Screen screen, int requestCode, Object data);

    void bind();

    void showContent();

    void showEmpty();

    void showError();

    void onBackClicked();

    void closeScreen(@Nullable String resultMessage);

    void closeScreenWithResult(int resultCode, @Nullable String resultMessage);

    @StateStrategyType(SkipStrategy.class)
    void showMessage(String message);

    void showScreen(Screen screen);

    void showAlertMessage(String title, String message);
}
