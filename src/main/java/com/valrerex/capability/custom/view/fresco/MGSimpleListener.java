package com.valrerex.capability.custom.view.fresco;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

/** What an MGSimpleDraweeView tells of its image load: the picture is in, or it failed. */
public class MGSimpleListener extends BaseControllerListener<ImageInfo> {
}
