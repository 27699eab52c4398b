// Stub of the LuckSiege PictureSelector media types: the int kinds and their mapping from a MIME type.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    public static int ofAudio() {
        return 3;
    }

    /** Maps a MIME type such as "video/mp4" to ofImage(), ofVideo() or ofAudio(). */
    public static int isPictureType(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video/")) {
            return ofVideo();
        }
        if (pictureType != null && pictureType.startsWith("audio/")) {
            return ofAudio();
        }
        return ofImage();
    }
}
