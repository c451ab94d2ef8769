/*
 * Stand-in for Fabric's kit, a part of the crash-reporting service that Fabric starts, which
 * can't be had here.
 */
package io.fabric.sdk.android;

public abstract class Kit {
}
