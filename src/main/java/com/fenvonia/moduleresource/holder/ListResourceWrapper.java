/*
 * Same shape as ListResourceHolder: a single public ListResourceEntity reference, set at
 * construction and reassignable.
 */
package com.fenvonia.moduleresource.holder;

import com.fenvonia.moduleresource.entity.ListResourceEntity;

public class ListResourceWrapper {
    public ListResourceEntity resourceEntity;

    public ListResourceWrapper(ListResourceEntity resourceEntity) {
        this.resourceEntity = resourceEntity;
    }
}
