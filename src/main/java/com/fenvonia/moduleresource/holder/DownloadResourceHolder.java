/*
 * Boxes one DownloadResourceEntity in a public, reassignable field so code can share and swap the
 * reference.
 */
package com.fenvonia.moduleresource.holder;

import com.fenvonia.moduleresource.entity.DownloadResourceEntity;

public class DownloadResourceHolder {
    public DownloadResourceEntity downloadEntity;

    public DownloadResourceHolder(DownloadResourceEntity downloadEntity) {
        this.downloadEntity = downloadEntity;
    }
}
