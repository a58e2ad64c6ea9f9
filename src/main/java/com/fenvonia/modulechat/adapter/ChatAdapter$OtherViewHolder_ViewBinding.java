/*
 * Fills an OtherViewHolder's time, avatar and content views from its row view and nulls them on
 * unbind. The holder's constructor reaches this class through ButterKnife.bind, so every id must
 * be present with the matching type in item_chat_other, which ChatAdapter inflates for type 1
 * rows; otherwise building the holder throws.
 */
package com.fenvonia.modulechat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulechat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatAdapter$OtherViewHolder_ViewBinding implements Unbinder {
    private ChatAdapter.OtherViewHolder target;

    public ChatAdapter$OtherViewHolder_ViewBinding(ChatAdapter.OtherViewHolder target, View source) {
        this.target = target;

        target.tvChatTime = Utils.findRequiredViewAsType(source, R.id.tv_chat_time, "field 'tvChatTime'", TextView.class);
        target.civChatMemberHead = Utils.findRequiredViewAsType(source, R.id.civ_chat_member_head, "field 'civChatMemberHead'", CircleImageView.class);
        target.tvChatContent = Utils.findRequiredViewAsType(source, R.id.tv_chat_content, "field 'tvChatContent'", TextView.class);
    }

    @Override
    public void unbind() {
        ChatAdapter.OtherViewHolder target = this.target;
        // target serves as the bound flag; once nulled by the first unbind, a repeat call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.tvChatTime = null;
            target.civChatMemberHead = null;
            target.tvChatContent = null;

        }
    }
}
