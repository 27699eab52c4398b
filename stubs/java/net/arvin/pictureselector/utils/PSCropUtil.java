// Stub of the arvin PictureSelector crop helper: only clears the cropped images.
package net.arvin.pictureselector.utils;

import net.arvin.pictureselector.uis.PictureSelectorActivity;

public class PSCropUtil {

    public static void clear() {
        PSConfigUtil.deleteFiles(PictureSelectorActivity.DIR_CROP);
    }
}
