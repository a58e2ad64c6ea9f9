/*
 * Holds the parsed reply of listReceiving, which DeliveryAddressActivity loads: it shows
 * receivingList when resultCd is "00" and starts re-login on "91". Each row carries id, name,
 * phone, address and a selected flag, all Strings.
 */
package com.fenvonia.moduleinvoice.bean;

import java.util.List;

/**
 * Reply of listReceiving: the member's delivery addresses.
 */
public class ListReceivingBean {
    private String resultCd;
    private List<ReceivingListBean> receivingList;

    public String getResultCd() {
        return resultCd;
    }

    public List<ReceivingListBean> getReceivingList() {
        // Handed straight to the adapter's setItems, with no null check in that activity.
        return receivingList;
    }

    /**
     * An address; selected "1" marks the default.
     */
    public static class ReceivingListBean {
        /**
         * The address id as text, of the kind the id-only address calls send.
         */
        private String id;
        private String name;
        private String phone;
        private String address;
        private String selected;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getSelected() {
            return selected;
        }
    }
}
