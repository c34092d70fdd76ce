// Stand-in for Play Core's AssetPackState.
package com.google.android.play.core.assetpacks;

public class AssetPackState {
}
