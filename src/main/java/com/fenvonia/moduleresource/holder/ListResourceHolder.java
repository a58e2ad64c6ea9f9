/*
 * Boxes one ListResourceEntity in a public field that the constructor sets and any code may
 * reassign.
 */
package com.fenvonia.moduleresource.holder;

import com.fenvonia.moduleresource.entity.ListResourceEntity;

public class ListResourceHolder {
    public ListResourceEntity resourceEntity;

    public ListResourceHolder(ListResourceEntity resourceEntity) {
        this.resourceEntity = resourceEntity;
    }
}
