// Stand-in for Android 16's android.app.wallpaper.WallpaperDescription, which Robolectric 4.18.1's
// wallpaper manager names but the SDK 35 Android it runs here lacks; nothing uses its members.
package android.app.wallpaper;

public final class WallpaperDescription {
}
