// Stand-in for the Fabric SDK's Kit: base type of the kits handed to Fabric.with; carries nothing.
package io.fabric.sdk.android;

public abstract class Kit {
}
