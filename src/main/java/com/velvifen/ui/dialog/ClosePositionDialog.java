/*
 * A bottom sheet for closing an open futures position. The user picks a market or limit price and
 * a quantity, either as a seekbar percentage or as a typed amount, and sees an estimated profit.
 * Arguments packed by getInstance are read once in initView, which also picks units and decimal
 * precision for either the SWAP branch or the coin-margined branch. Seekbar moves, text watchers
 * and price-type changes all lead to refreshProfit, which uses getNumber to turn the input into a
 * contract count. Confirm checks that count against availableAmount, builds an AddOrderRequest and
 * hands it to CallBack before dismissing.
 */
package com.velvifen.ui.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvifen.R;
import com.velvifen.base.BaseImmersiveBottomSheetDialogFragment;
import com.velvifen.common.MoneyValueFilter;
import com.velvifen.data.CoinData;
import com.velvifen.data.LocalData;
import com.velvifen.databinding.DialogFragmentClosePositionBinding;
import com.velvifen.entity.contract.BaseContractListResponse;
import com.velvifen.entity.contract.ContractListDetailsBean;
import com.velvifen.entity.request.AddOrderRequest;
import com.velvifen.manager.BContractUnit;
import com.velvifen.manager.PositionDataManager;
import com.velvifen.manager.UnitContractBManager;
import com.velvifen.manager.UserConfigManager;
import com.velvifen.utils.AmountCalculationUtils;
import com.velvifen.utils.ContractBCalculator;
import com.velvifen.utils.DpPxUtils;
import com.velvifen.utils.NumberUtils;
import com.velvifen.utils.WonderfulToastUtils;
import com.velvifen.widget.pop.SpinnerPop;
import com.velvifen.widget.seekbar.BubbleSeekBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ClosePositionDialog extends BaseImmersiveBottomSheetDialogFragment {

    private DialogFragmentClosePositionBinding binding;
    /**
     * Seekbar percentage, 0 to 100. It starts at 100 to match the initial "100%" text. getNumber
     * and getAmount divide it by 100 only when the count field contains "%", so it must be kept in
     * step with that text.
     */
    private double progressNum = 100;
    private String currentPrice = "88000";
    /**
     * Read only by the coin-margined typed-amount conversion in getNumber.
     */
    private int leverage;
    private String openPrice;
    /**
     * Per-contract face value multiplier. It is parsed with Double.parseDouble in the profit and
     * unit conversions, so a null or non-numeric argument throws there.
     */
    private String swap;
    private String symbolName;
    private String insType;
    /**
     * Display unit for quantities. In the SWAP branch 0 means coin amount (contracts × swap), 1
     * means value (contracts × swap × price) and anything else means raw contracts. Confirm and
     * the count watcher test it the same way in both branches.
     */
    private int typeIndex;
    private int number;
    private String unit;
    private String unitText = "USDT";
    private int scale = 0;//持仓OI 需要小数点的位数(统一当按 张 为单位)
    /**
     * Also caps how many decimals the price field accepts, in its afterTextChanged.
     */
    private int scaleU = 2;//币价 小数点的位数
    private int profitScale = 2;//预计盈亏小数点的位数

    /**
     * Only the values go into the fragment arguments. The callback is stored on the instance field
     * alone, so the caller must keep the returned object.
     */
    public static ClosePositionDialog getInstance(final String symbol, int sellType, final int holdNum, final String openPrice, final String currentPrice, int availableAmount, final String swap, final String symbolName, final String ins_type, final int leverage, final CallBack callBack) {
        final ClosePositionDialog dialog = new ClosePositionDialog();
        final Bundle bundle = new Bundle();
        bundle.putString("symbol", symbol);
        bundle.putInt("sellType", sellType);
        bundle.putInt("holdNum", holdNum);
        bundle.putString("openPrice", openPrice);
        bundle.putString("currentPrice", currentPrice);
        bundle.putInt("availableAmount", availableAmount);
        bundle.putString("swap", swap);
        bundle.putString("symbolName", symbolName);
        bundle.putString("ins_type", ins_type);
        bundle.putInt("leverage", leverage);
        dialog.setArguments(bundle);
        dialog.setCallBack(callBack);
        return dialog;
    }

    /**
     * Both counts are in contracts. getTotal and getTotalBase convert them into the display unit.
     */
    private int holdNum;
    private int availableAmount;
    /**
     * With sellType 1 the position gains when the price rises above openPrice (SWAP branch) and
     * the confirm button is coloured red. Any other value reverses both.
     */
    int sellType = 1;

    /**
     * Can be called after creation to push a new quote. It reaches binding through refreshProfit,
     * so it needs onCreateView to have run first.
     */
    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
        refreshProfit();
        setCurrentPrice();
    }

    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Returns symbolName, not the "symbol" argument shown in the title.
     */
    public String getSymbol() {
        return symbolName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogFragmentClosePositionBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    /**
     * Reads all arguments, so the fragment must have been created through getInstance.
     * getArguments() is dereferenced without a null check.
     */
    private void initView() {
        binding.iconClose.setOnClickListener(view -> {
            dismiss();
        });
        final String symbol = getArguments().getString("symbol");
        openPrice = getArguments().getString("openPrice");
        currentPrice = getArguments().getString("currentPrice");
        swap = getArguments().getString("swap");
        symbolName = getArguments().getString("symbolName");
        insType = getArguments().getString("ins_type");
        leverage = getArguments().getInt("leverage");

        // The SWAP branch takes precision from the currency bean. If the symbol is not found,
        // scale stays 0, scaleU and profitScale stay 2, and unit stays unset.
        if (TextUtils.equals("SWAP", insType)) {
            typeIndex = LocalData.INSTANCE.getUSaveUnitIndex();
            ContractListDetailsBean currency = CoinData.INSTANCE.findCurrencyBySymbol(symbolName);
            if (currency != null) {
                unit = PositionDataManager.INSTANCE.getUnitName(currency.getBase_coin_name(), true, getContext());
                if (typeIndex == 0) {//数量
                    // Decimals follow the face value's own scale. For example, a swap value of
                    // "0.001" has scale 3, so coin amounts show three places.
                    scale = new BigDecimal(currency.getSwap_value()).scale();
                } else if (typeIndex == 1) {//托管币
                    scale = currency.getPrice_precision();
                } else {
                    scale = 0;
                }
                scaleU = currency.getPrice_precision();
                profitScale = currency.getPrice_precision();
            }
            binding.tvLossPlanUnit.setText("USDT");
        } else {
            // Coin-margined branch: the unit comes from UnitContractBManager and precisions come
            // from the base contract entry. Profit is shown in the quote coin name.
            typeIndex = UnitContractBManager.INSTANCE.getCurrentUnit().getIndex();
            BaseContractListResponse currency = CoinData.INSTANCE.findBaseBySymbol(symbolName);
            if (currency != null) {
                unit = PositionDataManager.INSTANCE.getUnitName(currency.getQuote_coin_name(), false, getContext());
                scale = UnitContractBManager.INSTANCE.getNumberPrecisionForCurrentUnit(currency.getCoin_precision());
                scaleU = currency.getPrice_precision();
                unitText = currency.getQuote_coin_name();
                profitScale = currency.getCoin_precision();
            }

            binding.tvLossPlanUnit.setText("USD");
        }

        // Read after the branch above, so a missing argument gives 0 here and not the field
        // default of 1.
        sellType = getArguments().getInt("sellType", 0);
        availableAmount = getArguments().getInt("availableAmount", 0);
        holdNum = getArguments().getInt("holdNum", 0);

        binding.coinType.setText(symbol);
        // Symbol colour and confirm colour are opposite, so a long shows a green symbol and a red
        // close button.
        binding.coinType.setTextColor(sellType == 1 ? getActivity().getResources().getColor(R.color.color_01BD8D) : getActivity().getResources().getColor(R.color.color_F04940));
        binding.tvConfirm.setBackgroundColor(sellType == 1 ? getActivity().getResources().getColor(R.color.color_F04940) : getActivity().getResources().getColor(R.color.color_01BD8D));
        /**
         * 当前价格 币价
         */
        binding.currentPrice.setText(NumberUtils.formatCS(currentPrice, scaleU));
        /**
         * 设置张数 展示单位
         */
        binding.setCountUnitTv.setText(getString(R.string.text_number) + " " + unit);
        /**
         * 当前持仓
         */
        if (TextUtils.equals("SWAP", insType)) {
            // SWAP holdings are converted at openPrice by getTotal and formatted to scale digits.
            binding.holdNumTv.setText(NumberUtils.formatCS(getTotal(holdNum), scale) + " " + unit);
            binding.availableNumTv.setText(NumberUtils.formatCS(getTotal(availableAmount), scale) + " " + unit);
        } else {
            // Coin-margined holdings go through getTotalBase. That method converts at the current
            // or limit price, not openPrice, and formats the result itself.
            binding.holdNumTv.setText(getTotalBase(holdNum) + " " + unit);
            binding.availableNumTv.setText(getTotalBase(availableAmount) + " " + unit);
        }
        binding.confirmCountSeekbar.setProgress(100);
        binding.setCountEdittext.setText("100%");
        // InputFilters also run on setText, so the filters are cleared before the "market price"
        // label is written. MoneyValueFilter is installed only further down.
        binding.setPriceEdittext.setFilters(new InputFilter[]{});
        binding.setMarketPriceTv.setSelected(true);
        binding.setPriceEdittext.setEnabled(false);
        binding.setPriceEdittext.setText(R.string.marketPrice);
        binding.setMarketPriceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSelectType();
            }
        });
        // A tap on a marker jumps to its section. For example, with a max of 100 and 4 sections,
        // point 2 gives 2 × 25 = 50.
        binding.confirmCountSeekbarLay.setOnPointClickListener(position -> {
            float progress = position * (binding.confirmCountSeekbar.getMax() / binding.confirmCountSeekbar.getSectionCount());
            binding.confirmCountSeekbar.setProgress(progress);
            setConfirmCountSeekbarProgress((int) progress);
        });
        binding.confirmCountSeekbar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                setConfirmCountSeekbarProgress(progress);
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });
        binding.setPriceEdittext.setFilters(new InputFilter[]{new MoneyValueFilter()});
        binding.setPriceEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Skips recalculation while the price ends in a dot or is exactly "0".
                // refreshProfit guards a zero price itself as well.
                if (!s.toString().endsWith(".") && !TextUtils.equals(s.toString(), "0")) {
                    refreshProfit();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();

                int posDot = temp.indexOf(".");
                // Returns when there is no dot (-1) or the text starts with one (0).
                if (posDot <= 0) return;

                // 超出价格精度的小数位截掉
                if (temp.length() - posDot - 1 > scaleU) {
                    // Removes the first digit past scaleU. For example, with scaleU 2, "12.345"
                    // has its dot at 2 and 3 decimals, so index 5 is deleted, giving "12.34". The
                    // deletion fires this watcher again, so longer overflows are trimmed one
                    // character per pass.
                    s.delete(posDot + 1 + scaleU, posDot + 2 + scaleU);
                }
            }
        });
        binding.setCountEdittext.setFilters(new InputFilter[]{new MoneyValueFilter()});
        binding.setCountEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A trailing dot skips the profit update, because the number is still being typed.
                if (!s.toString().endsWith(".")) {
                    refreshProfit();
                } else if (typeIndex == 2) {
                    // With typeIndex 2 the count is whole contracts, so a typed dot is removed at
                    // once. The caret is moved to the end because setText resets it.
                    binding.setCountEdittext.setText(s.toString().substring(0, s.toString().length() - 1));
                    binding.setCountEdittext.setSelection(binding.setCountEdittext.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();

                int posDot = temp.indexOf(".");
                if (posDot <= 0) return;

                // 超出数量精度的小数位截掉
                if (temp.length() - posDot - 1 > scale) {
                    // Same trimming by quantity scale. With scale 0, "5.3" becomes "5.", because
                    // only the character after the dot is removed.
                    s.delete(posDot + 1 + scale, posDot + 2 + scale);
                }
            }
        });
        // When the field gains focus while it shows a percentage, it is emptied and progressNum is
        // reset to 0. A typed amount is then never read as a percent of availableAmount.
        binding.setCountEdittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean z) {
                if (z && binding.setCountEdittext.getText().toString().contains("%")) {
                    binding.setCountEdittext.setFilters(new InputFilter[]{new MoneyValueFilter()});
                    binding.setCountEdittext.setText("");
                    binding.confirmCountSeekbar.setProgress(0);
                    progressNum = 0;
                }

            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String price = binding.setPriceEdittext.getText().toString();
                String num = binding.setCountEdittext.getText().toString();
                if (!binding.setMarketPriceTv.isSelected() && TextUtils.isEmpty(price)) {
                    WonderfulToastUtils.showToast(R.string.text_enter_price);
                    return;
                }
                if (TextUtils.isEmpty(num)) {
                    WonderfulToastUtils.showToast(R.string.please_enter_the_quantity);
                    return;
                }
                // Compares the raw text with "0" only. For a market order the price field holds
                // the label text, so only the count is tested there.
                if (TextUtils.equals("0", price) || TextUtils.equals("0", num)
                ) {
                    WonderfulToastUtils.showToast("请输入正确的价格和数量");
                    return;
                }
                //构造参数
                AddOrderRequest addOrderRequest = new AddOrderRequest();
                // Market orders are order_type 1 priced at currentPrice. With typeIndex 1 the
                // price field carries the amount from getAmount instead. Limit orders are type 2
                // with the typed price.
                if (binding.setMarketPriceTv.isSelected()) {
                    addOrderRequest.setOrder_type(1);
                    if (typeIndex == 1) {
                        addOrderRequest.setPrice(getAmount());
                    } else {
                        addOrderRequest.setPrice(currentPrice);
                    }
                } else {
                    addOrderRequest.setOrder_type(2);
                    addOrderRequest.setPrice(price);
                }
                //设置张数
                number = getNumber();
                if (number < 1) {
                    WonderfulToastUtils.showToast(getString(R.string.text_close_num_tip_3));
                    return;
                }
                if (availableAmount <= 0) {
                    WonderfulToastUtils.showToast(getString(R.string.text_close_num_tip));
                    return;
                }
                if (number > availableAmount) {
                    WonderfulToastUtils.showToast(getString(R.string.text_close_num_tip2));
                    return;
                }
                addOrderRequest.setNumber(number);
                // callBack is used without a null check. The dialog only builds the request;
                // sending it is up to the caller.
                callBack.callBack(addOrderRequest);
                dismiss();
            }
        });
        // A View keeps one click listener, so this replaces the lambda set at the start of
        // initView. Both only dismiss.
        binding.iconClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Runs last, after the watchers and the initial 100% state exist, so the first profit
        // figure reflects a full close at the current price.
        setCurrentPrice(currentPrice);
    }

    /**
     * Setting the text fires the count watcher, which runs refreshProfit while progressNum still
     * holds the old value. That is why progressNum is stored afterwards and profit is computed
     * again.
     */
    private void setConfirmCountSeekbarProgress(int progress) {
        if (progress > 0) {
            binding.setCountEdittext.setFilters(new InputFilter[]{});
            binding.setCountEdittext.setText(progress + "%");
        } else {
            binding.setCountEdittext.setText("");
            binding.setCountEdittext.setFilters(new InputFilter[]{new MoneyValueFilter()});
        }
        // Must be updated before refreshProfit, because getNumber reads it for percentage input.
        progressNum = progress;
        refreshProfit();
    }

    private void setCurrentPrice() {
        binding.currentPrice.setText(NumberUtils.formatCS(currentPrice, scaleU));
    }

    /**
     * Profit uses the limit price or currentPrice, the open price, swap and the contract count
     * from getNumber. The result is shown with profitScale decimals, with colour and sign chosen
     * by its sign.
     */
    private void refreshProfit() {
        String price = "";
        if (!binding.setMarketPriceTv.isSelected()) {
            price = binding.setPriceEdittext.getText().toString();
        } else {
            price = currentPrice;
        }
        String num = binding.setCountEdittext.getText().toString();
        // With no price or count, or a zero price, there is nothing to compute, so a neutral 0.00 is shown.
        if (TextUtils.isEmpty(price) || TextUtils.isEmpty(num) || Double.parseDouble(price) == 0) {
            binding.profitPriceTv.setText("0.00 " + unitText);
            binding.profitPriceTv.setTextColor(getActivity().getResources().getColor(R.color.c_l_0b_n_ff));
            return;
        }
        int number = getNumber();
        String profit;
        // SWAP: (price − openPrice) × swap × contracts for sellType 1. For example, open 2000,
        // price 2100, swap 0.01 and 10 contracts give 100 × 0.01 × 10 = 10. Other sell types
        // reverse the difference.
        if (TextUtils.equals("SWAP", insType)) {
            //盈亏 = 价差 * 交易数量 * 面值系数
            String priceD = "";
            if (sellType == 1) {
                priceD = NumberUtils.subtract(Double.parseDouble(price), Double.parseDouble(openPrice));
            } else {
                priceD = NumberUtils.subtract(Double.parseDouble(openPrice), Double.parseDouble(price));
            }
            profit = NumberUtils.multiply(Double.parseDouble(priceD), Double.parseDouble(swap), number);
        } else {
            String priceB = "";
            // Coin-margined profit uses reciprocal prices, so it comes out in coin. For sellType
            // 1, open 50000, price 62500, swap 100 and 10 contracts give (0.00002 − 0.000016) ×
            // 100 × 10 = 0.004.
            if (sellType != 1) {
                priceB = NumberUtils.subtract(1 / Double.parseDouble(price), 1 / Double.parseDouble(openPrice));
            } else {
                priceB = NumberUtils.subtract(1 / Double.parseDouble(openPrice), 1 / Double.parseDouble(price));
            }
            profit = NumberUtils.multiply(Double.parseDouble(priceB), Double.parseDouble(swap), number);
        }
        // Losses are red, gains are green with a leading "+", and exactly zero gets the neutral
        // colour.
        if (Double.parseDouble(profit) < 0) {//亏
            binding.profitPriceTv.setText(NumberUtils.formatCS(profit, profitScale) + " " + unitText);
            binding.profitPriceTv.setTextColor(getActivity().getResources().getColor(R.color.color_F04940));
        } else if (Double.parseDouble(profit) > 0) {
            binding.profitPriceTv.setText("+" + NumberUtils.formatCS(profit, profitScale) + " " + unitText);
            binding.profitPriceTv.setTextColor(getActivity().getResources().getColor(R.color.color_01BD8D));
        } else {
            binding.profitPriceTv.setText(NumberUtils.formatCS(profit, profitScale) + " " + unitText);
            binding.profitPriceTv.setTextColor(getActivity().getResources().getColor(R.color.c_l_0b_n_ff));
        }
    }

    /**
     * Converts a contract count into the display unit at openPrice. This is the basis that
     * percentages are applied to.
     */
    private double getTotal(int total) {
        if (insType.equals("SWAP")) {
            if (typeIndex == 0) {//数量
                return Double.parseDouble(NumberUtils.multiply(Double.parseDouble(String.valueOf(total)), Double.parseDouble(swap)));
            } else if (typeIndex == 1) {//托管币
                return Double.parseDouble(NumberUtils.multiply(Double.parseDouble(String.valueOf(total)), Double.parseDouble(swap), Double.parseDouble(openPrice)));
            }
            return total;
        } else {
            // Coin-margined conversion is delegated to ContractBCalculator with openPrice as the
            // reference price.
            return Double.parseDouble(ContractBCalculator.INSTANCE.conversionNumberToCurrentUnit(total + "", openPrice, swap));
        }
    }

    /**
     * Unlike getTotal, this converts at the price the order would use: currentPrice in market
     * mode, or the typed limit price.
     */
    private String getTotalBase(int total) {
        String addSelect = binding.setMarketPriceTv.isSelected() ? currentPrice : binding.setPriceEdittext.getText().toString();
        // An empty limit field falls back to currentPrice so the conversion always has a price.
        if (addSelect.isEmpty()) addSelect = currentPrice;
        return ContractBCalculator.INSTANCE.conversionNumberToCurrentUnitForFormat(total + "", addSelect, swap, scale);
    }

    /**
     * Turns the count field into whole contracts. Percent input scales the available total. Typed
     * input is divided by the per-contract size in the chosen unit.
     */
    private int getNumber() {
        String price;
        if (!binding.setMarketPriceTv.isSelected()) {
            price = binding.setPriceEdittext.getText().toString();
        } else {
            price = currentPrice;
        }
        String num = binding.setCountEdittext.getText().toString();

        double total = 0;
        double percent = 0;
        // Returns 0 with no usable price or count, and confirm then rejects the order.
        if (TextUtils.equals("0", price) || TextUtils.isEmpty(price) || TextUtils.isEmpty(num)) {
            return 0;
        }
        // The percentage is rounded to two decimals first. For example, 33 becomes 0.33.
        total = getTotal(availableAmount);
        if (num.contains("%")) {
            /**
             * 目标张数除以百分比的时候 会出现精度计算不准确的问题 ，强制除以后四舍五入
             */
            percent = Double.parseDouble(AmountCalculationUtils.divide(progressNum, 100, 2));
        }

        if (TextUtils.equals("SWAP", insType)) {
            if (typeIndex == 0) {
                if (num.contains("%")) {
                    //注意： total是币的数量 而不是张数的数量，所以还原往原始张数，就是需要除以面值参数
                    return Integer.parseInt(AmountCalculationUtils.divide(Double.parseDouble(NumberUtils.multiply(total, percent)), Double.parseDouble(swap), 0));
                } else {
                    // Typed coin amounts divide by the face value. For example, 0.05 coin at swap
                    // 0.01 gives 5 contracts.
                    return Integer.parseInt(AmountCalculationUtils.divide(Double.parseDouble(num), Double.parseDouble(swap), 0));
                }
            } else if (typeIndex == 1) {//托管币
                if (num.contains("%")) {
                    // The total is valued at openPrice, so here one contract is valued at
                    // swap × openPrice. Example: 0.01 × 2000 = 20, so 200
                    // in this unit is 10 contracts.
                    return Integer.parseInt(AmountCalculationUtils.divide(Double.parseDouble(NumberUtils.multiply(total, percent)), Double.parseDouble(NumberUtils.multiply(Double.parseDouble(swap), Double.parseDouble(openPrice))), 0));
                } else {
                    // Typed values are priced at the order price (current or limit), while the
                    // percentage path above uses openPrice. The same figure can therefore give
                    // different counts.
                    String multiply = NumberUtils.multiply(Double.parseDouble(swap), Double.parseDouble(price));
                    return Integer.parseInt(AmountCalculationUtils.divide(Double.parseDouble(num), Double.parseDouble(multiply), 0));
                }
            }
            // Raw-contract input is parsed as an integer, which the dot-stripping watcher makes
            // possible.
            if (!num.contains("%")) {
                return Integer.parseInt(num);
            }
            // Floored, because part of a contract can't be closed. For example, 7 available at 50%
            // gives 3.
            total = Math.floor(Double.parseDouble(NumberUtils.multiply(availableAmount, percent)));//张 不能计算为带有小数的张数
        } else {
            if (num.contains("%")) {
                // The percentage of contracts is cut to an integer by the final cast.
                total = Double.parseDouble(NumberUtils.multiply(availableAmount, percent));
            } else {
                // For the CostValue unit, the typed value goes through the NominalValue
                // conversion, using leverage and the taker fee.
                if (UnitContractBManager.INSTANCE.getCurrentUnit() == BContractUnit.CostValue) {
                    return (int) ContractBCalculator.INSTANCE.convertAmountToZhangWithUnit(BContractUnit.NominalValue, num, price, swap, leverage + "", UserConfigManager.INSTANCE.getTakerFeeBean().getCoinSwapTakerFee());
                } else {
                    return (int) ContractBCalculator.INSTANCE.convertAmountToZhangWithCurrentUnit(num, price, swap, leverage + "", UserConfigManager.INSTANCE.getTakerFeeBean().getCoinSwapTakerFee());
                }
            }
        }

        return (int) total;
    }

    /**
     * Offers two modes: index 0 is market and anything else is limit.
     */
    private void showSelectType() {
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.marketPrice));
        list.add(getString(R.string.limitPrice));
        new SpinnerPop(getContext(), binding.setMarketPriceTv.getWidth(), list, position -> {
            binding.setMarketPriceTv.setText(list.get(position));
            // Selection state is set before the text changes, because the price watcher calls
            // refreshProfit. In market mode refreshProfit reads currentPrice and never parses the
            // label.
            if (position == 0) {
                binding.setPriceEdittext.setFilters(new InputFilter[]{});
                binding.setMarketPriceTv.setSelected(true);
                binding.setPriceEdittext.setText(R.string.marketPrice);
                binding.setPriceEdittext.setEnabled(false);
            } else {
                binding.setPriceEdittext.setFilters(new InputFilter[]{new MoneyValueFilter()});
                binding.setMarketPriceTv.setSelected(false);
                binding.setPriceEdittext.setText("");
                binding.setPriceEdittext.setEnabled(true);
            }
            refreshProfit();
        }).getPop()
                .showAsDropDown(binding.setMarketPriceTv, 0
                        , DpPxUtils.dip2px(3));
    }

    /**
     * 获取当前选择托管币的数量
     */
    private String getAmount() {
        // Amount in value units for typeIndex 1 market orders. For example, with 10 contracts,
        // swap 0.01 and open 2000 the total is 200, so 25% gives 50. Typed input is returned
        // unchanged.
        String num = binding.setCountEdittext.getText().toString();
        double total = getTotal(availableAmount);
        double percent = 0;
        if (num.contains("%")) {
            /**
             * 目标张数除以百分比的时候 会出现精度计算不准确的问题 ，强制除以后四舍五入
             */
            percent = Double.parseDouble(AmountCalculationUtils.divide(progressNum, 100, 2));
        }
        if (num.contains("%")) {
            return NumberUtils.multiply(total, percent);
        }
        return num;
    }


    /**
     * Receives the finished request just before the dialog dismisses itself.
     */
    public interface CallBack {
        void callBack(AddOrderRequest request);
    }

}
