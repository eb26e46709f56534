/*
 * Bottom-sheet dialog for choosing a long leverage and a short leverage on two seek bars, which
 * can optionally be locked together; for each leverage it shows the largest open size, computed
 * from cached contract data. getInstance packs every input into the fragment arguments, and
 * onCreateView inflates the binding so initView can read them back, fill the labels and wire the
 * controls. Plus/minus buttons, seek bar drags and tick clicks all update progressOne and
 * progressTwo, which then refresh the texts, the max-size labels and the high-leverage warnings.
 * Confirm hands both integer leverages and the together flag to the CallBack and dismisses.
 */
package com.velvifen.ui.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvifen.R;
import com.velvifen.base.BaseImmersiveBottomSheetDialogFragment;
import com.velvifen.data.CoinData;
import com.velvifen.databinding.DialogLeverageSelectionNewBinding;
import com.velvifen.entity.contract.BaseContractListResponse;
import com.velvifen.entity.contract.ContractListDetailsBean;
import com.velvifen.manager.PositionSide;
import com.velvifen.utils.CalculationUtils;
import com.velvifen.utils.ContractBCalculator;
import com.velvifen.utils.NumberUtils;
import com.velvifen.widget.seekbar.BubbleSeekBar;

public class LeverageSelectionDialog extends BaseImmersiveBottomSheetDialogFragment {

    private DialogLeverageSelectionNewBinding binding;

    /**
     * Initial long and short leverages as passed in; they only seed the seek bars and decide
     * whether the together switch starts on.
     */
    private float leverage1;
    private float leverage2;

    /**
     * Live long and short leverages as whole numbers. The buttons keep them within 1..max, and the
     * seek bar handlers raise a 0 to 1; these are the values reported on confirm.
     */
    private int progressOne;
    private int progressTwo;

    private String symbol;
    private String unit;
    /**
     * Selects the branch in calMaxCanNumberForLeverage. True uses the contract bean with step
     * maintenance margin rates; false uses the base bean calculator.
     */
    private boolean isUType = true;
    private int unitType = 0;
    private String price = "0";
    private double availableMargin = 0;

    private int scale = 2;
    private double takerFee = 0;

    /**
     * Each bean is looked up by symbol on first use and then kept for the rest of the dialog's
     * lifetime.
     */
    private ContractListDetailsBean uSymbolBean;
    private BaseContractListResponse bSymbolBean;

    /**
     * True when long and short share one leverage; then the short adjuster is hidden and seekbar1
     * drives both sides.
     */
    private boolean isTogetherFlag = false;

    private CallBack callBack;

    /**
     * Set from the isShow argument; the short leverage row and the together switch are shown only
     * in this mode.
     */
    private boolean isDoubleSideFlag;

    /**
     * Every input goes into the arguments Bundle so initView can read it back; the callback is set
     * on the instance directly and is not part of the Bundle.
     */
    public static LeverageSelectionDialog getInstance(float leverage1, float leverage2, int max, boolean isShow, String symbol, boolean isUType, int unitType, String unit, String price, double availableMargin, int scale, double takerFee,CallBack callBack) {
        LeverageSelectionDialog dialog = new LeverageSelectionDialog();
        Bundle bundle = new Bundle();
        bundle.putFloat("leverage1", leverage1);
        bundle.putFloat("leverage2", leverage2);
        bundle.putInt("max", max);
        bundle.putBoolean("isShow", isShow);
        bundle.putString("symbol", symbol);
        bundle.putBoolean("isUType", isUType);
        bundle.putInt("unitType", unitType);
        bundle.putString("unit", unit);
        bundle.putString("price", price);
        bundle.putDouble("availableMargin", availableMargin);
        bundle.putInt("scale", scale);
        bundle.putDouble("takerFee", takerFee);
        dialog.setArguments(bundle);
        dialog.setCallBack(callBack);
        return dialog;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogLeverageSelectionNewBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    /**
     * Builds the label for the largest open size at a leverage, with a unit suffix, or returns an
     * empty string when no contract data exists for the symbol. The leverage is truncated to an
     * int first, so 20.7 is treated as 20. The U-type branch formats with the dialog's scale; the
     * other branch uses the bean's coin precision.
     */
    private String calMaxCanNumberForLeverage(PositionSide side, float progress) {
        if (isUType) {
            if (uSymbolBean == null) {
                uSymbolBean = CoinData.INSTANCE.findCurrencyBySymbol(symbol);
                if (uSymbolBean == null) return "";
            }
            String indexPriceString = CoinData.INSTANCE.getSwapCurrentIndexPrice(symbol);
            double indexPrice;
            // The cached index price is preferred, and the price argument is used when that value
            // is null or blank; Double.parseDouble throws if the chosen text is not numeric.
            if (indexPriceString != null && !indexPriceString.isBlank()) {
                indexPrice = Double.parseDouble(indexPriceString);
            } else {
                indexPrice = Double.parseDouble(price);
            }
            double size = CalculationUtils.INSTANCE.getMaxOpenNumberByStepRates(Double.parseDouble(uSymbolBean.getSwap_value()), indexPrice, (int) progress, unitType, uSymbolBean.getCoin_precision(), uSymbolBean.getStep_maintenance_margin_rate());
            return NumberUtils.formatCS(size, scale) + " " + unit;
        } else {
            if (bSymbolBean == null) {
                bSymbolBean = CoinData.INSTANCE.findBaseBySymbol(symbol);
                if (bSymbolBean == null) return "";
            }
            double size = Double.parseDouble(ContractBCalculator.INSTANCE.getLeverageMaxOpenNumberByBaseBeanNoAmountToCurrentUnit("" + (int) progress, price, bSymbolBean));
            return NumberUtils.formatCS(size, bSymbolBean.getCoin_precision()) + " " + unit;
        }
    }

    private void initView() {
        leverage1 = getArguments().getFloat("leverage1");
        leverage2 = getArguments().getFloat("leverage2");

        // Defaults to 100 when absent; the same bound limits both seek bars and both plus buttons.
        int max = getArguments().getInt("max", 100);
        isDoubleSideFlag = getArguments().getBoolean("isShow", false);
        if (isDoubleSideFlag) {
            binding.llLeverage2.setVisibility(View.VISIBLE);
            binding.rlLeverage.setVisibility(View.GONE);
        } else {
            binding.llLeverage2.setVisibility(View.GONE);
            binding.rlLeverage.setVisibility(View.GONE);
        }
        symbol = getArguments().getString("symbol");
        unit = getArguments().getString("unit");
        isUType = getArguments().getBoolean("isUType", true);
        unitType = getArguments().getInt("unitType", 0);
        price = getArguments().getString("price");
        availableMargin = getArguments().getDouble("availableMargin", 0);
        scale = getArguments().getInt("scale", 2);
        takerFee = getArguments().getDouble("takerFee", 0);
        // Together mode starts on only when both sides are shown and the two leverages are exactly
        // equal, for example 20 and 20. progressOne is still 0 here, so the warning visibility set
        // now is recomputed by refreshSeekbarValue below.
        setTogetherStatusChanged(isDoubleSideFlag && leverage1 == leverage2);
        binding.switchMenu.setChecked(isDoubleSideFlag && leverage1 == leverage2);

        binding.togetherCheckLay.setVisibility(isDoubleSideFlag ? View.VISIBLE : View.GONE);

        // The long value fills both the long label and the together label, since in together mode
        // one leverage serves both sides.
        String buyMaxCAN = calMaxCanNumberForLeverage(PositionSide.LONG, leverage1);
        binding.maxBuyAmount.setText(buyMaxCAN);
        binding.togetherAmount.setText(buyMaxCAN);
        binding.maxSellAmount.setText(calMaxCanNumberForLeverage(PositionSide.SHORT, leverage2));

        // Fractional leverages are truncated when copied into progressOne/progressTwo, and
        // refreshSeekbarValue then writes those integers back to the bars.
        binding.seekbar1.setProgress(leverage1);
        binding.seekbar2.setProgress(leverage2);
        progressOne = (int) leverage1;
        progressTwo = (int) leverage2;
        binding.seekbar1.setMax(max);
        binding.seekbar2.setMax(max);
        refreshSeekbarValue();

        binding.iconClose.setOnClickListener(v -> dismiss());
        // Plus stops at max and minus stops at 1, so button changes stay within 1..max. Each press
        // re-syncs the labels and bars through refreshSeekbarValue.
        binding.mOneAdd.setOnClickListener(v -> {
            if(progressOne >= max) return;
            progressOne++;
            refreshSeekbarValue();
        });
        binding.mOneSum.setOnClickListener(v -> {
            if(progressOne == 1) return;
            progressOne--;
            refreshSeekbarValue();
        });
        binding.mTwoAdd.setOnClickListener(v -> {
            if(progressTwo >= max) return;
            progressTwo++;
            refreshSeekbarValue();
        });
        binding.mTwoSum.setOnClickListener(v -> {
            if(progressTwo == 1) return;
            progressTwo--;
            refreshSeekbarValue();
        });

        // Only live progress changes are handled; the release and final callbacks do nothing.
        binding.seekbar1.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(
                    BubbleSeekBar bubbleSeekBar,
                    int progress, float progressFloat,
                    boolean fromUser) {
                setSeekBar1Progress(progress);
            }

            @Override
            public void getProgressOnActionUp(
                    BubbleSeekBar bubbleSeekBar,
                    int progress, float progressFloat) {
            }

            @Override
            public void getProgressOnFinally(
                    BubbleSeekBar bubbleSeekBar,
                    int progress, float progressFloat,
                    boolean fromUser) {
            }
        });
        binding.seekbar2.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(
                    BubbleSeekBar bubbleSeekBar,
                    int progress, float progressFloat,
                    boolean fromUser) {
                setSeekBar2Progress(progress);
            }

            @Override
            public void getProgressOnActionUp(
                    BubbleSeekBar bubbleSeekBar,
                    int progress, float progressFloat) {
            }

            @Override
            public void getProgressOnFinally(
                    BubbleSeekBar bubbleSeekBar,
                    int progress, float progressFloat,
                    boolean fromUser) {
            }
        });
        // A tick click turns a point index into a leverage by multiplying it by max divided by the
        // section count. With max 100 and 5 sections, point 2 gives 40.
        binding.seekbarLay1.setOnPointClickListener(pointPosition -> {
            float progress = pointPosition * (binding.seekbar1.getMax() / binding.seekbar1.getSectionCount());
            binding.seekbar1.setProgress(progress);
            setSeekBar1Progress((int) progress);

        });
        binding.seekbarLay2.setOnPointClickListener(pointPosition -> {
            float progress = pointPosition * (binding.seekbar2.getMax() / binding.seekbar2.getSectionCount());
            binding.seekbar2.setProgress(progress);
            setSeekBar2Progress((int) progress);

        });
        // Reports the current integers and the together flag; in together mode progressTwo is
        // still sent with whatever value it last held.
        binding.confirm.setOnClickListener(v -> {
            if (callBack != null) callBack.callBack(progressOne, progressTwo, isTogetherFlag);
            dismiss();
        });

        // Toggling the switch only rearranges the rows and warnings; neither leverage value is
        // changed.
        binding.switchMenu.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setTogetherStatusChanged(isChecked);
        });
    }

    /**
     * Switches the layout between one shared leverage and separate long/short adjusters. Together
     * mode retitles the long row, shows the open-long/open-short texts and the shared amount, and
     * hides the short row and its warning. Separate mode reverses this and recomputes both
     * warnings from the current values.
     */
    private void setTogetherStatusChanged(boolean b) {
        isTogetherFlag = b;
        if (isTogetherFlag) {
            binding.longLeverageTitle.setText(getString(R.string.text_leverage));

            binding.longValue.setVisibility(View.VISIBLE);
            binding.shortValue.setVisibility(View.VISIBLE);
            // The warning threshold is strictly above 10x: 11 shows it, 10 does not.
            if (progressOne > 10) {
                binding.togetherHighLeverageTips.setVisibility(View.VISIBLE);
            } else {
                binding.togetherHighLeverageTips.setVisibility(View.GONE);
            }
            binding.togetherAmount.setVisibility(View.VISIBLE);

            binding.maxSellAmount.setVisibility(View.GONE);
            binding.buyHighLeverageTips.setVisibility(View.GONE);
            binding.sellHighLeverageTips.setVisibility(View.GONE);
            binding.sellLeverageAdjustLay.setVisibility(View.GONE);
        } else {
            binding.longLeverageTitle.setText(getString(R.string.long_leverage));

            binding.longValue.setVisibility(View.GONE);
            binding.shortValue.setVisibility(View.GONE);
            binding.togetherHighLeverageTips.setVisibility(View.GONE);
            binding.togetherAmount.setVisibility(View.GONE);

            binding.maxSellAmount.setVisibility(View.VISIBLE);
            setBuyHighLeverageTipsVisible();
            setSellHighLeverageTipsVisible();
            binding.sellLeverageAdjustLay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clamps 0 to 1 before storing, then refreshes the long label, the open-long/open-short texts,
     * the max-size labels and the long warning.
     */
    private void setSeekBar1Progress(int progress) {
        progressOne = progress;
        if (progress == 0) progressOne = 1;
        binding.mOne.setText(progressOne + "X");
        binding.longValue.setText(getString(R.string.format_text_open_many, progress + "X"));
        binding.shortValue.setText(getString(R.string.format_text_open_null, progress + "X"));
        String buyMaxCAN = calMaxCanNumberForLeverage(PositionSide.LONG, progressOne);
        binding.maxBuyAmount.setText(buyMaxCAN);
        binding.togetherAmount.setText(buyMaxCAN);
        setBuyHighLeverageTipsVisible();
        refreshValue();
    }

    /**
     * Same clamp as the long side; only the short label, the short max size and the short warning
     * change.
     */
    private void setSeekBar2Progress(int progress) {
        progressTwo = progress;
        if (progress == 0) progressTwo = 1;
        binding.mTwo.setText(progressTwo + "X");
        binding.maxSellAmount.setText(calMaxCanNumberForLeverage(PositionSide.SHORT, progressTwo));
        setSellHighLeverageTipsVisible();
    }

    /**
     * Shows at most one of the together warning and the long warning, and only above 10x;
     * isTogetherFlag decides which one.
     */
    private void setBuyHighLeverageTipsVisible() {
        Log.i("jdoe", "progressOne------->>>" + progressOne);
        Log.i("jdoe", "isTogetherFlag------->>>" + isTogetherFlag);
        if (progressOne > 10) {
            if (isTogetherFlag) {
                binding.togetherHighLeverageTips.setVisibility(View.VISIBLE);
                binding.buyHighLeverageTips.setVisibility(View.GONE);
            } else {
                binding.togetherHighLeverageTips.setVisibility(View.GONE);
                binding.buyHighLeverageTips.setVisibility(View.VISIBLE);
            }
        } else {
            binding.togetherHighLeverageTips.setVisibility(View.GONE);
            binding.buyHighLeverageTips.setVisibility(View.GONE);
        }
    }

    /**
     * The short warning ends up visible only above 10x and outside together mode, where the short
     * row is shown.
     */
    private void setSellHighLeverageTipsVisible() {
        if (progressTwo > 10) {
            binding.sellHighLeverageTips.setVisibility(View.VISIBLE);
            if (isTogetherFlag) {
                binding.sellHighLeverageTips.setVisibility(View.GONE);
            } else {
                //不是全部模式
                binding.sellHighLeverageTips.setVisibility(View.VISIBLE);
            }
        } else {
            binding.sellHighLeverageTips.setVisibility(View.GONE);
        }
    }

    /**
     * Pushes progressOne/progressTwo into the text labels and both seek bars. The open-long and
     * open-short texts both use progressOne, because in together mode the long leverage applies to
     * both sides.
     */
    private void refreshSeekbarValue() {
        binding.mOne.setText(progressOne + "X");
        binding.mTwo.setText(progressTwo + "X");
        binding.longValue.setText(getString(R.string.format_text_open_many, progressOne + "X"));
        binding.shortValue.setText(getString(R.string.format_text_open_null, progressOne + "X"));
        binding.seekbar1.setProgress(progressOne);
        binding.seekbar2.setProgress(progressTwo);
        setBuyHighLeverageTipsVisible();
        setSellHighLeverageTipsVisible();
    }

    private void refreshValue() {
    }

    /**
     * Receives the long leverage, the short leverage and whether together mode was on when confirm
     * was pressed.
     */
    public interface CallBack {
        void callBack(int left, int right, boolean isWholeMode);
    }
}
