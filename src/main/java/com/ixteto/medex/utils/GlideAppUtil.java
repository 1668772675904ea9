package com.ixteto.medex.utils;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide Util
 */

public class GlideAppUtil extends AppGlideModule {
}
