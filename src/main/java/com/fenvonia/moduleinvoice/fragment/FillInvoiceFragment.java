/*
 * Second step of invoicing: collects invoice type, title, taxpayer ID and delivery contact, then
 * submits them with the orders chosen in SelectInvoiceFragment. At view creation it copies the
 * selected price and order-ID list from that fragment, shows the price, and prefills the form from
 * the server's saved invoice info. InvoiceHeadEvent and DeliveryAddressEvent received on the bus
 * overwrite form fields. The isIndividual flag decides whether the taxpayer row shows, whether it
 * is validated and whether it is sent. Next validates, builds an AddInvoiceRecordEntity and
 * submits; the result either finishes the activity or posts RefreshInvoiceEvent and goes back.
 */
package com.fenvonia.moduleinvoice.fragment;

import rx.Subscriber;
import rx.Subscription;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.fenvonia.moduleinvoice.R;
import com.fenvonia.moduleinvoice.activity.DeliveryAddressActivity;
import com.fenvonia.moduleinvoice.activity.InvoiceHeadActivity;
import com.fenvonia.moduleinvoice.api.InvoiceApi;
import com.fenvonia.moduleinvoice.bean.GetSelectedInvoiceInfoBean;
import com.fenvonia.moduleinvoice.entity.AddInvoiceRecordEntity;
import com.fenvonia.moduleinvoice.event.DeliveryAddressEvent;
import com.fenvonia.moduleinvoice.event.InvoiceHeadEvent;
import com.fenvonia.moduleinvoice.event.RefreshInvoiceEvent;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.ThrowableUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.librarycommon.bean.ResultBean;
import com.yh.librarycommon.client.ClientHolder;

import java.util.List;

public class FillInvoiceFragment extends Fragment {
    @BindView(R.id.tv_individual)
    TextView tvIndividual;
    @BindView(R.id.tv_org)
    TextView tvOrg;
    @BindView(R.id.tv_select_invoice_head)
    TextView tvSelectInvoiceHead;
    @BindView(R.id.et_invoice_head)
    EditText etInvoiceHead;
    @BindView(R.id.ll_invoice_head)
    LinearLayout llInvoiceHead;
    @BindView(R.id.et_taxpayer_id)
    EditText etTaxpayerId;
    @BindView(R.id.ll_taxpayer_id)
    LinearLayout llTaxpayerId;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_invoice_price)
    TextView tvInvoicePrice;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.ll_individual)
    LinearLayout llIndividual;
    @BindView(R.id.ll_org)
    LinearLayout llOrg;
    private InvoiceApi invoiceApi;
    /**
     * Price string copied once from SelectInvoiceFragment at view creation; shown in both price
     * labels and sent unchanged as the record's price.
     */
    private String totalPrice;
    /**
     * The same list object SelectInvoiceFragment returns, not a copy, so its later
     * clear-and-refill changes are visible here.
     */
    private List<String> orderIds;
    /**
     * True for the individual type, false for organization; drives taxpayer row visibility, the
     * taxpayer checks in onTvNextClicked and the type code in buildInvoiceRecord.
     */
    private boolean isIndividual;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fill_invoice, container, false);
        ButterKnife.bind(this, view);
        invoiceApi = HttpMethod.getInstance(LCApplication.getInstance()).create(InvoiceApi.class);
        // Requires SelectInvoiceFragment to be in the activity's fragment manager under the tag
        // "selectInvoiceFragment"; findFragmentByTag returns null otherwise and the next line
        // would throw.
        SelectInvoiceFragment selectInvoiceFragment = (SelectInvoiceFragment) getActivity().getSupportFragmentManager().findFragmentByTag("selectInvoiceFragment");
        totalPrice = selectInvoiceFragment.getSelectedPrice();
        orderIds = selectInvoiceFragment.getSelectedOrderIds();
        tvInvoicePrice.setText(totalPrice + "元");
        tvPrice.setText("¥" + totalPrice);
        // Starts as individual with the taxpayer row hidden; loadSelectedInvoiceInfo may switch
        // this once its response arrives.
        isIndividual = true;
        tvIndividual.setSelected(true);
        tvOrg.setSelected(false);
        llTaxpayerId.setVisibility(View.GONE);
        loadSelectedInvoiceInfo();
        // Registers for bus events; the matching unregister is in onDestroyView().
        ClientHolder.getClient().register(this);
        return view;
    }

    /**
     * 加载上次填写的发票信息
     */
    private void loadSelectedInvoiceInfo() {
        // Runs on the scheduler given to subscribeOn() and delivers on the one given to
        // observeOn(); the subscription is added to the activity's set.
        Subscription subscription = invoiceApi.getSelectedInvoiceInfo(new Object())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetSelectedInvoiceInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors show in a snackbar anchored on the Next button, and the form
                        // keeps its defaults.
                        ThrowableUtil.showSnackBar(e, tvNext);
                    }

                    @Override
                    public void onNext(GetSelectedInvoiceInfoBean o) {
                        handleSelectedInvoiceInfo(o);
                    }
                });
        ((BaseActivity)getActivity()).subscriptions.add(subscription);
    }

    /**
     * Fills the form only on result code "00"; "91" calls ReLoginUtil.reLogin() and any other code
     * leaves the form as is. Type "0" selects individual and "1" organization, the same codes
     * buildInvoiceRecord sends; any other type keeps the current selection. The taxpayer ID is
     * written only when non-empty, so an empty saved value does not clear the field.
     */
    private void handleSelectedInvoiceInfo(GetSelectedInvoiceInfoBean bean) {
        if ("00".equals(bean.getResultCd())) {
            if (bean.getInvoiceInfoBase() != null) {
                GetSelectedInvoiceInfoBean.InvoiceInfoBaseBean invoiceInfoBaseBean = bean.getInvoiceInfoBase();
                if ("0".equals(invoiceInfoBaseBean.getType())) {
                    isIndividual = true;
                    tvIndividual.setSelected(true);
                    tvOrg.setSelected(false);
                    llTaxpayerId.setVisibility(View.GONE);
                } else if ("1".equals(invoiceInfoBaseBean.getType())) {
                    isIndividual = false;
                    tvIndividual.setSelected(false);
                    tvOrg.setSelected(true);
                    llTaxpayerId.setVisibility(View.VISIBLE);
                }
                etInvoiceHead.setText(invoiceInfoBaseBean.getTitle());
                if (!TextUtils.isEmpty(invoiceInfoBaseBean.getTaxpayerId())) {
                    etTaxpayerId.setText(invoiceInfoBaseBean.getTaxpayerId());
                }
            }
            // Delivery fields are filled independently of the invoice block, so either block can
            // be absent from the response.
            if (bean.getReceivingBase() != null) {
                GetSelectedInvoiceInfoBean.ReceivingBaseBean receivingBaseBean = bean.getReceivingBase();

                etName.setText(receivingBaseBean.getName());
                etPhone.setText(receivingBaseBean.getPhone());
                etAddress.setText(receivingBaseBean.getAddress());
            }
        } else if ("91".equals(bean.getResultCd())) {
            ReLoginUtil.reLogin();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ClientHolder.getClient().unregister(this);
    }

    /**
     * Acts only when switching away from organization; it then clears title and taxpayer ID, so an
     * organization's title does not carry over to an individual invoice.
     */
    @OnClick(R.id.ll_individual)
    public void onLlIndividualClicked() {
        if (!isIndividual) {
            isIndividual = true;
            tvIndividual.setSelected(true);
            tvOrg.setSelected(false);
            llTaxpayerId.setVisibility(View.GONE);
            etInvoiceHead.setText("");
            etTaxpayerId.setText("");
        }
    }

    /**
     * Unlike the individual switch, keeps whatever title and taxpayer ID are already typed.
     */
    @OnClick(R.id.ll_org)
    public void onLlOrgClicked() {
        isIndividual = false;
        tvIndividual.setSelected(false);
        tvOrg.setSelected(true);
        llTaxpayerId.setVisibility(View.VISIBLE);
    }

    /**
     * No onActivityResult is handled here; a chosen title reaches this fragment only through
     * selectInvoiceHead on the bus.
     */
    @OnClick(R.id.tv_select_invoice_head)
    public void onTvSelectInvoiceHeadClicked() {
        Intent intent = new Intent(getActivity(), InvoiceHeadActivity.class);
        intent.putExtra("from", "fillInvoiceFragment");
        getActivity().startActivity(intent);
    }

    /**
     * Any received title is treated as an organization title: switches to organization, shows the
     * taxpayer row and overwrites both fields with the event's values.
     */
    @Subscribe
    public void selectInvoiceHead(InvoiceHeadEvent event) {
        isIndividual = false;
        tvIndividual.setSelected(false);
        tvOrg.setSelected(true);
        llTaxpayerId.setVisibility(View.VISIBLE);
        etInvoiceHead.setText(event.title);
        etTaxpayerId.setText(event.taxpayerId);
    }

    @OnClick(R.id.tv_select_address)
    public void onTvSelectAddressClicked() {
        Intent intent = new Intent(getActivity(), DeliveryAddressActivity.class);
        intent.putExtra("from", "fillInvoiceFragment");
        getActivity().startActivity(intent);
    }

    /**
     * Overwrites all three delivery fields; received only while registered, between onCreateView
     * and onDestroyView.
     */
    @Subscribe
    public void selectDeliveryAddress(DeliveryAddressEvent event) {
        etName.setText(event.name);
        etPhone.setText(event.phone);
        etAddress.setText(event.address);
    }

    /**
     * Checks run in order and stop at the first failure with a toast; every value is trimmed
     * first, so whitespace-only input counts as empty.
     */
    @OnClick(R.id.tv_next)
    public void onTvNextClicked() {
        if (TextUtils.isEmpty(etInvoiceHead.getText().toString().trim())) {
            ToastUtil.showShortToast("请填写发票抬头");
            return;
        }
        if (!isIndividual && TextUtils.isEmpty(etTaxpayerId.getText().toString().trim())) {
            ToastUtil.showShortToast("请填写税号");
            return;
        }
        if (!isIndividual && etTaxpayerId.getText().toString().trim().length() < 15 || etTaxpayerId.getText().toString().trim().length() > 20) {
            ToastUtil.showShortToast("请检查税号");
            return;
        }
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            ToastUtil.showShortToast("请填写收件人");
            return;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            ToastUtil.showShortToast("请填写联系电话");
            return;
        }
        if (TextUtils.isEmpty(etAddress.getText().toString().trim())) {
            ToastUtil.showShortToast("请填写收件地址");
            return;
        }
        submitInvoice(buildInvoiceRecord());
    }

    /**
     * 构建请求参数
     */
    private AddInvoiceRecordEntity buildInvoiceRecord() {
        // Type "0" is individual and "1" organization; the taxpayer ID is set only for
        // organization, so an individual request never carries one.
        AddInvoiceRecordEntity entity = new AddInvoiceRecordEntity();
        entity.setTitle(etInvoiceHead.getText().toString().trim());
        if (isIndividual) {
            entity.setType("0");
        } else {
            entity.setType("1");
            entity.setTaxpayerId(etTaxpayerId.getText().toString().trim());
        }

        entity.setName(etName.getText().toString().trim());
        entity.setPhone(etPhone.getText().toString().trim());
        entity.setAddress(etAddress.getText().toString().trim());
        entity.setPrice(totalPrice);

        // Joins IDs with commas, then drops the trailing one: ["a","b"] builds "a,b," and becomes
        // "a,b".
        String ids = "";
        for (int i = 0; i < orderIds.size(); i++) {
            ids += orderIds.get(i) + ",";
        }
        ids = ids.substring(0, ids.length() - 1);
        entity.setOrderIdList(ids);
        return entity;
    }

    /**
     * 开具发票
     */
    private void submitInvoice(AddInvoiceRecordEntity entity) {
        Subscription subscription = invoiceApi.addInvoiceRecord(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tvNext);
                    }

                    @Override
                    public void onNext(ResultBean o) {
                        handleSubmitResult(o);
                    }
                });
        ((BaseActivity)getActivity()).subscriptions.add(subscription);
    }

    /**
     * On "00" sets result code 1 and finishes the host activity; on "91" calls reLogin. Any other
     * code shows the server message, posts RefreshInvoiceEvent so a registered
     * SelectInvoiceFragment resets its selection and reloads its list, then navigates back.
     */
    private void handleSubmitResult(ResultBean bean) {
        if ("00".equals(bean.getResultCd())) {
            ToastUtil.showShortToast("提交成功");
            getActivity().setResult(1);
            getActivity().finish();
        } else if ("91".equals(bean.getResultCd())) {
            ReLoginUtil.reLogin();
        } else {
            ToastUtil.showShortToast(bean.getResultMsg());
            ClientHolder.getClient().post(new RefreshInvoiceEvent());
            getActivity().onBackPressed();
        }
    }
}
