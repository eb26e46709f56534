/*
 * A bottom sheet of six trade-notice settings, each row showing a checked or unchecked icon taken
 * from one boolean flag. The caller supplies the flags through setEnable and a CallBack through
 * getInstance, and onCreateView draws the icons from the flags and wires each row. A tap on a row
 * never changes the dialog's own flags. It reports the row's code and the opposite of its flag,
 * then closes the sheet, so the caller decides whether to store the new value.
 */
package com.velvifen.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvifen.R;
import com.velvifen.base.BaseImmersiveBottomSheetDialogFragment;
import com.velvifen.databinding.DialogTradeNoticeLayoutBinding;

public class TradeNoticeDialog extends BaseImmersiveBottomSheetDialogFragment {
    private  DialogTradeNoticeLayoutBinding binding;

    private CallBack callBack;

    private boolean tpsl;//止盈止损设置
    private boolean limit ;//默认限价单
    private boolean market;//默认市价单
    private boolean position ;// 仓位模式
    private boolean margin;//全仓、逐仓设置
    private boolean cancel ;//撤单前提醒

    public static TradeNoticeDialog getInstance(CallBack callBack){
        TradeNoticeDialog dialog=new TradeNoticeDialog();
        dialog.setArguments(new Bundle());
        dialog.setCallBack(callBack);
        return dialog;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Only stores the flags. If the view already exists, call refresh afterwards to redraw the
     * icons; otherwise onCreateView picks them up.
     */
    public void setEnable(boolean tpsl, boolean limit,boolean market, boolean position, boolean margin, boolean cancel){
        this.tpsl=tpsl;
        this.limit=limit;
        this.market = market;
        this.position=position;
        this.margin=margin;
        this.cancel=cancel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=DialogTradeNoticeLayoutBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView(){
        // Drawn before the listeners are set, so the sheet opens showing the flags last passed to
        // setEnable.
        refresh();
        binding.iconClose.setOnClickListener(v->dismiss());
        binding.rl1.setOnClickListener(v->{
            // Codes 1 to 6 follow rows rl1 to rl6. With tpsl true this sends callBack(1, false),
            // the value the user is asking to switch to.
            callBack.callBack(1, !tpsl);
            dismiss();
        });
        binding.rl2.setOnClickListener(v->{
            callBack.callBack(2, !limit);
            dismiss();
        });
        binding.rl3.setOnClickListener(v->{
            callBack.callBack(3, !market);
            dismiss();
        });
        binding.rl4.setOnClickListener(v->{
            callBack.callBack(4,  !position);
            dismiss();
        });
        binding.rl5.setOnClickListener(v->{
            callBack.callBack(5,  !margin);
            dismiss();
        });
        binding.rl6.setOnClickListener(v->{
            callBack.callBack(6, !cancel);
            dismiss();
        });
    }

    public void refresh(){
        // When called before onCreateView there is no view to update yet, so it returns and the
        // flags wait for initView to draw them.
        if (binding == null){
            return;
        }
        binding.cb1.setImageResource(tpsl ? R.drawable.svg_icon_check_true : R.drawable.svg_icon_check_false);
        binding.cb2.setImageResource(limit ? R.drawable.svg_icon_check_true : R.drawable.svg_icon_check_false);
        binding.cb3.setImageResource(market ? R.drawable.svg_icon_check_true : R.drawable.svg_icon_check_false);
        binding.cb4.setImageResource(position ? R.drawable.svg_icon_check_true : R.drawable.svg_icon_check_false);
        binding.cb5.setImageResource(margin ? R.drawable.svg_icon_check_true : R.drawable.svg_icon_check_false);
        binding.cb6.setImageResource(cancel ? R.drawable.svg_icon_check_true : R.drawable.svg_icon_check_false);
    }

    public interface CallBack{
        void callBack(int code, boolean selected);
    }
}
