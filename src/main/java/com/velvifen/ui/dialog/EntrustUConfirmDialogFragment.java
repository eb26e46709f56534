/*
 * Bottom sheet that shows a summary of a contract order and reports the user's confirmation.
 * getInstance packs every order detail into the arguments. onCreateView runs initView, which reads
 * the tag price and strongPrice and wires the buttons, then fillWidget, which fills rows according
 * to type. setEntrust supplies take-profit and stop-loss details for fillWidget to read, and
 * setTagPrice replaces the tag price and refills the view. On confirm the listener receives the
 * checkbox state.
 */
package com.velvifen.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvifen.R;
import com.velvifen.base.BaseImmersiveBottomSheetDialogFragment;
import com.velvifen.common.EntrustSuccessListener;
import com.velvifen.data.LocalData;
import com.velvifen.databinding.DialogFragmentEntrustConfirmUBinding;
import com.velvifen.utils.AmountCalculationUtils;
import com.velvifen.utils.NumberUtils;
import com.velvifen.viewmodel.UContractViewModel;

public class EntrustUConfirmDialogFragment extends BaseImmersiveBottomSheetDialogFragment {
    private DialogFragmentEntrustConfirmUBinding binding;
    private EntrustSuccessListener listener;
    /**
     * Tag price used by the type 2 difference and ratio; it starts from the argument and is
     * replaced by setTagPrice.
     */
    private double cachedTagPrice;
    private String strongPrice;
    /**
     * Both defaults are overwritten from the arguments at the start of every fillWidget run.
     */
    private String marketPrice = "-0.1";
    private String insIype = "SWAP";
    /**
     * Only packs values into the arguments; nothing is formatted here. type selects the layout in
     * fillWidget: 2, 3, 4 and 5 have their own branches, and any other value fills only the shared
     * rows.
     */
    public static EntrustUConfirmDialogFragment getInstance(int type, String symbol, String direction,
                                                            String price, String amount, String position,
                                                            String priceType, String mul, String margin,
                                                            String trialPrice, String trialAmount,
                                                            String triggerPrice, String limitPrice,
                                                            String oneWayPrice, String twoWayPrice,
                                                            String oneWayEntrustPrice, String twoWayEntrustPrice,
                                                            int directionIndex, String strongPrice, Double cachedTagPrice,
                                                            int orderType, String marketPrice, int scale, String insType, boolean isShowAmount) {
        EntrustUConfirmDialogFragment fragment = new EntrustUConfirmDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("symbol", symbol);
        bundle.putString("direction", direction);
        bundle.putString("price", price);
        bundle.putString("amount", amount);
        bundle.putString("position", position);
        bundle.putString("priceType", priceType);
        bundle.putString("mul", mul);
        bundle.putString("margin", margin);
        bundle.putString("trialPrice", trialPrice);
        bundle.putString("trialAmount", trialAmount);
        bundle.putString("triggerPrice", triggerPrice);
        bundle.putString("limitPrice", limitPrice);
        bundle.putString("oneWayPrice", oneWayPrice);
        bundle.putString("twoWayPrice", twoWayPrice);
        bundle.putString("oneWayEntrustPrice", oneWayEntrustPrice);
        bundle.putString("twoWayEntrustPrice", twoWayEntrustPrice);
        bundle.putInt("directionIndex", directionIndex);
        bundle.putString("strongPrice", strongPrice);
        bundle.putDouble("cachedTagPrice", cachedTagPrice);
        bundle.putInt("orderType", orderType);
        bundle.putString("marketPrice", marketPrice);
        bundle.putString("ins_type", insType);
        bundle.putBoolean("isShowAmount", isShowAmount);
        bundle.putInt("scale", scale);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * When this is set, the TP/SL block is built from the event; when it is null, the block falls
     * back to the tpPrice and slPrice strings. setEntrust does not refill the view, so these
     * values show only if set before fillWidget runs.
     */
    private UContractViewModel.Event.EntrustMoveProfitConfirm entrustEvent = null;
    private String tpPrice = "";
    private String slPrice = "";
    /**
     * Unit suffix appended to formatted prices; fillWidget switches it to USD when ins_type is
     * BASE and never switches it back.
     */
    private String bUnit = "USDT";

    public void setEntrust(UContractViewModel.Event.EntrustMoveProfitConfirm entrustEvent, String tpPrice, String slPrice) {
        this.entrustEvent = entrustEvent;
        this.tpPrice = tpPrice;
        this.slPrice = slPrice;
    }

    public void setListener(EntrustSuccessListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the new tag price and reruns fillWidget, so the type 2 difference and ratio are
     * recomputed. fillWidget writes to binding, so the view must already exist.
     */
    public void setTagPrice(double tagPrice) {
        this.cachedTagPrice = tagPrice;
        fillWidget();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogFragmentEntrustConfirmUBinding.inflate(inflater);
        initView();
        fillWidget();
        return binding.getRoot();
    }

    private void initView() {
        binding.top.tvTitle.setText(R.string.dialog_three_title);
        // Read here, before onCreateView calls fillWidget, because the type 2 calculation needs
        // both the tag price and strongPrice.
        cachedTagPrice = requireArguments().getDouble("cachedTagPrice");
        strongPrice = requireArguments().getString("strongPrice");
        binding.top.iconClose.setOnClickListener(v -> dismiss());

        binding.tvConfirm.setOnClickListener(v -> {
            if (listener != null) {
                // A checked box is saved to LocalData only as true, and an unchecked box leaves
                // the stored value as it was. The sheet closes on confirm whether or not a
                // listener is set.
                if (binding.checkbox.isChecked()) {
                    LocalData.INSTANCE.setMTradeSetting(true);
                }
                listener.onSuccess(binding.checkbox.isChecked());
            }
            dismiss();
        });
    }

    /**
     * Runs on creation and on every setTagPrice call, rereading the arguments each time.
     * Type-specific branches run first, then the shared rows. Several shared steps skip types
     * whose branch already filled the same view, so that text is not overwritten.
     */
    private void fillWidget() {
        int scale = getArguments().getInt("scale");
        int type = getArguments().getInt("type", 0);
        int orderType = getArguments().getInt("orderType");
        marketPrice = getArguments().getString("marketPrice");
        insIype = getArguments().getString("ins_type");
        if ("BASE".equals(insIype)) {
            bUnit = "USD";
        }
        if (orderType == 1) {
            binding.tvMarketPriceOrderTip.setVisibility(View.VISIBLE);
        }
        if (type == 2) {
            binding.llBond.setVisibility(View.VISIBLE);
            // The extra difference rows become visible only when position equals the
            // chase_model_short string and orderType is 3 or 4, but their text is filled in every
            // type 2 case.
            if (TextUtils.equals(getArguments().getString("position"), getString(R.string.chase_model_short))) {
                if (orderType == 3 || orderType == 4) {
                    binding.llKey1.setVisibility(View.VISIBLE);
                    binding.llKey2.setVisibility(View.VISIBLE);
                    binding.tvValue3.setVisibility(View.VISIBLE);
                }
            }
            // With strongPrice 90 and tag price 100, the difference is -10, the divide gives -0.1
            // at four places, and the ratio row shows -10%. strongPrice must parse as a number
            // here.
            String diff = NumberUtils.subtract(Double.parseDouble(strongPrice), cachedTagPrice); //差额
            binding.tvValue3.setText(NumberUtils.formatCS(diff, scale) + " " + bUnit);
            String divide = AmountCalculationUtils.divide(Double.parseDouble(diff), cachedTagPrice, 4);
            String ratio = NumberUtils.multiply(Double.parseDouble(divide), 100.0);
            binding.tvValue2.setText(ratio + "%");
            binding.tvValue1.setText(NumberUtils.formatCS(strongPrice, scale) + " " + bUnit);
            binding.tvBondValue.setText(requireArguments().getString("margin"));
        } else if (type == 3) {
            // Type 3 shows the trial amount in the trigger row under a callback label and the
            // trial price as the activation price.
            binding.tvTrigger.setText(getString(R.string.entrust_confirm_callback_text));
            binding.tvTriggerPrice.setText(requireArguments().getString("trialAmount"));
            binding.llTriggerPrice.setVisibility(View.VISIBLE);
            binding.tvEntrustName.setText(getString(R.string.entrust_activate_price));
            String price = requireArguments().getString("trialPrice");
            binding.tvPrice.setText(price);
        } else if (type == 4) {
            // Type 4 shows the trigger price in the trigger row and the limit price in the price
            // row.
            binding.llTriggerPrice.setVisibility(View.VISIBLE);
            String triggerPrice = requireArguments().getString("triggerPrice");
            String limitPrice = requireArguments().getString("limitPrice");
            binding.tvTriggerPrice.setText(triggerPrice);
            binding.tvPrice.setText(limitPrice);
        } else if (type == 5) {
            binding.llTriggerPrice.setVisibility(View.VISIBLE);
            binding.llKey1.setVisibility(View.VISIBLE);
            binding.llKey2.setVisibility(View.VISIBLE);
            binding.tvTrigger.setText(getString(R.string.text_tpsl_trigger_price));
            binding.tvEntrustName.setText(getString(R.string.entrust_history_profit_limit_price));
            binding.textAmount.setText(getString(R.string.entrust_history_loss_trigger_price));
            binding.tvKey.setText(getString(R.string.entrust_history_loss_limit_price));
            binding.tvKey1.setText(getString(R.string.number));
            binding.tvKey2.setText(getString(R.string.string_type));
            binding.tvTriggerPrice.setText(requireArguments().getString("oneWayPrice"));
            binding.tvPrice.setText(requireArguments().getString("oneWayEntrustPrice"));
            // directionIndex 0 hides the second pair and relabels the first as a plain trigger and
            // entry price; any other value fills the second pair from the two-way prices.
            if (requireArguments().getInt("directionIndex", 0) == 0) {
                binding.llAmount.setVisibility(View.GONE);
                binding.llKey.setVisibility(View.GONE);
                binding.tvTrigger.setText(getString(R.string.text_trigger_price_constract));
                binding.tvEntrustName.setText(getString(R.string.text_enter_price_constract));
            } else {
                binding.tvAmount.setText(requireArguments().getString("twoWayPrice"));
                binding.tvValue.setText(requireArguments().getString("twoWayEntrustPrice"));
            }
            binding.tvValue1.setText(requireArguments().getString("amount"));
            binding.tvValue2.setText(requireArguments().getString("priceType"));
        }
        binding.symbol.setText(getArguments().getString("symbol") + getString(R.string.perpetual));
        // Types 3, 4 and 5 already set tvPrice, so the generic price is used only for the
        // remaining types.
        if (type != 3 && type != 4 && type != 5) {
            binding.tvPrice.setText(getArguments().getString("price"));  // 委托价格
        }
        // A positive marketPrice shows the margin in the amount row, otherwise the amount; for
        // example, "12.5" shows margin, and "0" or "-0.1" shows amount. Type 5 is skipped because
        // its branch uses tvAmount for the two-way price.
        if (type != 5) {
            if (Double.parseDouble(marketPrice) > 0) {
                binding.tvAmount.setText(getArguments().getString("margin"));
            } else {
                binding.tvAmount.setText(getArguments().getString("amount")); // 委托张数
            }
        }
        // The TP/SL block is built only for types other than 3 and 5.
        if (type != 3 && type != 5) {
            if (entrustEvent != null) {
                binding.llTpSl.setVisibility(View.VISIBLE);
                // A negative loss limit price leaves the stop-loss rows as the layout has them. A
                // loss price type of 1 shows the market price label instead of a number.
                if (entrustEvent.getLossLimitPrice() >= 0) {
                    binding.tvTpSlValue3.setText(NumberUtils.formatCS(entrustEvent.getLossLimitPrice(), scale) + " " + bUnit);
                    if (entrustEvent.getLossPriceType() == 1) {
                        binding.tvTpSlValue4.setText(getString(R.string.marketPrice));
                    } else {
                        binding.tvTpSlValue4.setText(NumberUtils.formatCS(entrustEvent.getLossPrice(), scale) + " " + bUnit);
                    }
                }
                // Profit mode 4 hides the first take-profit row and shows the profit limit price
                // in the second row under a combined label.
                if (entrustEvent.getProfitPriceMode() == 4) {
                    binding.tpSlKey1.setVisibility(View.GONE);
                    binding.tvTpSlKey2.setText(getString(R.string.text_profit) + getString(R.string.limitPrice));
                    binding.tvTpSlValue2.setText(NumberUtils.formatCS(entrustEvent.getProfitLimitPrice(), scale) + " " + bUnit);
                } else {
                    if (entrustEvent.getProfitLimitPrice() >= 0) {
                        binding.tvTpSlValue1.setText(NumberUtils.formatCS(entrustEvent.getProfitLimitPrice(), scale) + " " + bUnit);
                        if (entrustEvent.getProfitPriceType() == 1) {
                            binding.tvTpSlValue2.setText(getString(R.string.marketPrice));
                        } else {
                            binding.tvTpSlValue2.setText(NumberUtils.formatCS(entrustEvent.getProfitPrice(), scale) + " " + bUnit);
                        }
                    }
                }
            } else {
                // Without an event, only the two trigger rows can show. Each row appears only for
                // a non-empty price, and llTpSl becomes visible if either one does.
                binding.tpSlKey2.setVisibility(View.GONE);
                binding.tpSlKey4.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(tpPrice)) {
                    binding.llTpSl.setVisibility(View.VISIBLE);
                    binding.tpSlKey1.setVisibility(View.VISIBLE);
                    binding.tvTpSlValue1.setText(NumberUtils.formatCS(tpPrice, scale) + " " + bUnit);
                } else {
                    binding.tpSlKey1.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(slPrice)) {
                    binding.llTpSl.setVisibility(View.VISIBLE);
                    binding.tpSlKey3.setVisibility(View.VISIBLE);
                    binding.tvTpSlValue3.setText(NumberUtils.formatCS(slPrice, scale) + " " + bUnit);
                } else {
                    binding.tpSlKey3.setVisibility(View.GONE);
                }
            }
        }
        String direction = getArguments().getString("direction");
        // Any direction other than "BUY" is shown as a sell in red.
        boolean isBuy = direction.equals("BUY");
        binding.tvType.setTextColor(getContext().getColor(isBuy ? R.color.typeGreen : R.color.typeRed));
        binding.tvType.setText(getString(isBuy ? R.string.text_buy_n : R.string.text_sale_n));
        binding.tvLeverage.setText(getArguments().getString("position") + " " + getArguments().getString("mul"));
        // The amount label changes to the margin title under the same positive-marketPrice rule
        // used for the amount value above.
        if (Double.parseDouble(marketPrice) > 0) {
            if (type != 5) {
                binding.textAmount.setText(getString(R.string.dialog_title_margin));
            }
        }
        // Skipped for type 5, whose branch uses tvValue for the two-way entrust price.
        if (type != 5) {
            binding.tvValue.setText(getArguments().getString("priceType"));
        }
        // Runs last, so it overrides the amount label and value set above. marketPrice is shown
        // with a fixed USDT suffix rather than bUnit.
        if (getArguments().getBoolean("isShowAmount")) {  // 返回是否显示总额
            binding.textAmount.setText(getString(R.string.text_number));
            binding.tvAmount.setText(marketPrice + " USDT");

        }
    }
}
