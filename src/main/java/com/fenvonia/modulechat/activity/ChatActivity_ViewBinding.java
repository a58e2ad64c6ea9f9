/*
 * Looks up ChatActivity's toolbar, input field, send button, message list and the two
 * message-hiding views from a source view and stores them into the activity's fields, then nulls
 * them again on unbind. The constructor does every lookup at once; ButterKnife's Utils throws if
 * an id is absent or its view has another type. The send view is also kept here so that unbind can
 * detach its click listener. unbind works once; a second call throws.
 */
package com.fenvonia.modulechat.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulechat.R;

public class ChatActivity_ViewBinding implements Unbinder {
    private ChatActivity target;
    /**
     * Held apart from target.tvSend so unbind can still reach the view after the activity fields
     * are cleared.
     */
    private View sendView;

    public ChatActivity_ViewBinding(final ChatActivity target, View source) {
        this.target = target;

        View view;
        target.tbChat = Utils.findRequiredViewAsType(source, R.id.tb_chat, "field 'tbChat'", Toolbar.class);
        target.etChat = Utils.findRequiredViewAsType(source, R.id.et_chat, "field 'etChat'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onTvSend'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        sendView = view;
        // ButterKnife's debouncing listener drops repeat clicks that come in quick succession, so
        // a fast double tap calls onTvSend once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvSend();
            }
        });
        target.llChat = Utils.findRequiredViewAsType(source, R.id.ll_chat, "field 'llChat'", LinearLayout.class);
        target.tvShieldMessage = Utils.findRequiredViewAsType(source, R.id.tv_shield_message, "field 'tvShieldMessage'", TextView.class);
        target.rvChat = Utils.findRequiredViewAsType(source, R.id.rv_chat, "field 'rvChat'", RecyclerView.class);
        target.llShieldMessage = Utils.findRequiredViewAsType(source, R.id.ll_shield_message, "field 'llShieldMessage'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChatActivity target = this.target;
        // A null target means unbind already ran, so a repeat call fails loudly instead of
        // passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before the views so any later call hits the check above.
            this.target = null;

            target.tbChat = null;
            target.etChat = null;
            target.tvSend = null;
            target.llChat = null;
            target.tvShieldMessage = null;
            target.rvChat = null;
            target.llShieldMessage = null;

            // Removing the listener drops the anonymous class's hold on the activity, which the
            // view would otherwise keep.
            sendView.setOnClickListener(null);
            sendView = null;
        }
    }

}
