/*
 * Same shape as DownloadResourceHolder: one public DownloadResourceEntity field, set by the
 * constructor and reassignable later.
 */
package com.fenvonia.moduleresource.holder;

import com.fenvonia.moduleresource.entity.DownloadResourceEntity;

public class DownloadResourceWrapper {
    public DownloadResourceEntity downloadEntity;

    public DownloadResourceWrapper(DownloadResourceEntity downloadEntity) {
        this.downloadEntity = downloadEntity;
    }
}
