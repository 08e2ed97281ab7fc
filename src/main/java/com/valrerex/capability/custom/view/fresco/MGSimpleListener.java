package com.valrerex.capability.custom.view.fresco;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

/** Hears how an {@link MGSimpleDraweeView}'s image load ends. */
public abstract class MGSimpleListener extends BaseControllerListener<ImageInfo> {
}
