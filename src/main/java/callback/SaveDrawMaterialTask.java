package callback;

import android.graphics.Bitmap;

import flc.ast.activity.PixelDrawRetActivity;

/**
 * Saves the image of the colour materials into the gallery, as SaveDrawRetTask does the drawing.
 */
public class SaveDrawMaterialTask extends SaveDrawRetTask {

    public SaveDrawMaterialTask(PixelDrawRetActivity activity, Bitmap bitmap) {
        super(activity, bitmap);
    }
}
