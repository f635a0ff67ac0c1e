// Test-only: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class, which its
// SDK 35 jar lacks; without it no WallpaperManager call can run. Nothing uses its members.
package android.app.wallpaper;

public final class WallpaperDescription {
}
