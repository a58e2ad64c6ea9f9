/*
 * Retrofit service for the pay module's order endpoints: joining a class, creating an order, and
 * looking up a product by id. createOrder and createWxOrder send the same three fields to the same
 * createOrderForApp.json path. The only difference between them is the bean type the response is
 * parsed into.
 */
package com.fenvonia.modulepay.order;

import rx.Observable;

import com.fenvonia.modulepay.bean.CreateOrderResponseBean;
import com.fenvonia.modulepay.bean.CreateWxOrderResponseBean;
import com.fenvonia.modulepay.bean.JoinPremiumClassBean;
import com.fenvonia.modulepay.bean.ProductIdBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Each method posts form-encoded fields to a path relative to the client's base URL and returns a
 * call of type Observable wrapping the parsed response bean.
 */
public interface OrderApi {

    /**
     * 加入Premium班级
     */
    @FormUrlEncoded
    @POST("joinPremiumClass.json")
    Observable<JoinPremiumClassBean> joinPremiumClass(@Field("classId") String classId);

    /**
     * 根据productId创建订单
     */
    @FormUrlEncoded
    @POST("createOrderForApp.json")
    Observable<CreateOrderResponseBean> createOrder(@Field("productId") String productId,
                                             @Field("source") String source,
                                             @Field("paymentType") String paymentType);

    /**
     * 根据productId获取产品信息
     */
    @FormUrlEncoded
    @POST("getProductById.json")
    Observable<ProductIdBean> getProductById(@Field("productId") String productId);

    /**
     * Posts exactly what createOrder posts, to the same path, but parses the reply as
     * CreateWxOrderResponseBean. The caller chooses the response shape by picking the method, and
     * the paymentType value is passed through unchanged.
     */
    @FormUrlEncoded
    @POST("createOrderForApp.json")
    Observable<CreateWxOrderResponseBean> createWxOrder(@Field("productId") String productId,
                                                 @Field("source") String source,
                                                 @Field("paymentType") String paymentType);
}
