/*
 * Retrofit declarations of the invoice backend: each call is a POST to a ".json" path relative to
 * the base URL of the Retrofit instance that creates it, and returns an RxJava 1 Observable of the
 * parsed reply. Calls taking a single id send it as the form field "id"; the rest send a request
 * body converted by that instance's converter. Queries with no filter take a plain Object, as
 * DeliveryAddressActivity does with new Object(). Writes reply with the shared ResultBean.
 */
package com.fenvonia.moduleinvoice.api;

import com.fenvonia.moduleinvoice.bean.GetInvoiceRecordByIdBean;
import com.fenvonia.moduleinvoice.bean.GetSelectedInvoiceInfoBean;
import com.fenvonia.moduleinvoice.bean.ListInvoiceInfoBean;
import com.fenvonia.moduleinvoice.bean.ListInvoiceOrderBean;
import com.fenvonia.moduleinvoice.bean.ListInvoiceRecordBean;
import com.fenvonia.moduleinvoice.bean.ListReceivingBean;
import com.fenvonia.moduleinvoice.entity.AddInvoiceRecordEntity;
import com.fenvonia.moduleinvoice.entity.InvoiceInfoEntity;
import com.fenvonia.moduleinvoice.entity.ListInvoiceOrderEntity;
import com.fenvonia.moduleinvoice.entity.ListInvoiceRecordEntity;
import com.fenvonia.moduleinvoice.entity.ReceivingEntity;
import com.yh.librarycommon.bean.ResultBean;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The backend's invoices: the invoiceable amount and records, the orders not yet invoiced, invoice
 * heads and delivery addresses.
 */
public interface InvoiceApi {
    @POST("listInvoiceRecord.json")
    Observable<ListInvoiceRecordBean> listInvoiceRecord(@Body ListInvoiceRecordEntity entity);

    @FormUrlEncoded
    @POST("getInvoiceRecordById.json")
    Observable<GetInvoiceRecordByIdBean> getInvoiceRecordById(@Field("id") String id);

    @POST("listInvoiceOrder.json")
    Observable<ListInvoiceOrderBean> listInvoiceOrder(@Body ListInvoiceOrderEntity entity);

    /**
     * Body type is Object, so any value, including an empty one, is accepted.
     */
    @POST("getSelectedInvoiceInfo.json")
    Observable<GetSelectedInvoiceInfoBean> getSelectedInvoiceInfo(@Body Object entity);

    @POST("addInvoiceRecord.json")
    Observable<ResultBean> addInvoiceRecord(@Body AddInvoiceRecordEntity entity);

    @POST("listInvoiceInfo.json")
    Observable<ListInvoiceInfoBean> listInvoiceInfo(@Body Object entity);

    @POST("addInvoiceInfo.json")
    Observable<ResultBean> addInvoiceInfo(@Body InvoiceInfoEntity entity);

    @POST("updateInvoiceInfo.json")
    Observable<ResultBean> updateInvoiceInfo(@Body InvoiceInfoEntity entity);

    @FormUrlEncoded
    @POST("deleteInvoiceInfo.json")
    Observable<ResultBean> deleteInvoiceInfo(@Field("id") String id);

    @FormUrlEncoded
    @POST("setDefaultInvoiceInfo.json")
    Observable<ResultBean> setDefaultInvoiceInfo(@Field("id") String id);

    /**
     * DeliveryAddressActivity calls this with new Object() and shows the reply's receivingList
     * when resultCd is "00".
     */
    @POST("listReceiving.json")
    Observable<ListReceivingBean> listReceiving(@Body Object entity);

    @POST("addReceiving.json")
    Observable<ResultBean> addReceiving(@Body ReceivingEntity entity);

    @POST("updateReceiving.json")
    Observable<ResultBean> updateReceiving(@Body ReceivingEntity entity);

    @FormUrlEncoded
    @POST("deleteReceiving.json")
    Observable<ResultBean> deleteReceiving(@Field("id") String id);

    /**
     * Like deleteReceiving, this takes only the address id as a form field.
     */
    @FormUrlEncoded
    @POST("selectReceiving.json")
    Observable<ResultBean> selectReceiving(@Field("id") String id);
}
