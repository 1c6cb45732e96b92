// Stand-in for Glide's RequestOptions: keeps the transformations asked for.
package com.bumptech.glide.request;

import java.util.Arrays;
import java.util.List;

public class RequestOptions {
    public List<Object> transformations = Arrays.asList();

    /**
     * Takes any Object, while Glide takes Transformation instances.
     */
    public RequestOptions transform(Object... transformations) {
        this.transformations = Arrays.asList(transformations);
        return this;
    }
}
