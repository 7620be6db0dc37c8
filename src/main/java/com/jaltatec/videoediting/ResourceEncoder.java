package com.jaltatec.videoediting;

import com.bumptech.glide.load.engine.Resource;

/**
 * Turns a resource of one type into a resource of another, e.g. a bitmap into its encoded bytes.
 */
public interface ResourceEncoder<T, Z> {
    Resource<Z> encode(Resource<T> resource);
}
