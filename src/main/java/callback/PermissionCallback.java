/*
 * Once the permission helper reports a grant, onGranted starts the system picker for images in
 * external storage. The pick returns to the fragment's onActivityResult under REQUEST_PICK.
 */
package callback;

import android.content.Intent;
import android.provider.MediaStore;

import flc.ast.fragment.PixelPaintingFragment;

import stark.common.basic.utils.StkPermissionHelper;

/** Opens the image picker from the painting page once album access is granted. */
public class PermissionCallback extends StkPermissionHelper.ACallback {
    /**
     * The fragment must check for this code when it handles the pick result.
     */
    public static final int REQUEST_PICK = 400;
    private final PixelPaintingFragment mFragment;

    public PermissionCallback(PixelPaintingFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onGranted() {
        mFragment.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                REQUEST_PICK);
    }
}
