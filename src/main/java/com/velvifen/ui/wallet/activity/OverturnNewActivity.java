/*
 * Screen for moving an amount of one coin between two account types. It keeps a source side and a
 * destination side, each with an account type, coin id and balance, and -1 marks an unset type or
 * id. Intent extras can preselect the pair. Once the first three loading flags are set,
 * cancelLoading hides the popup, refreshes both balances and redraws the labels. changeFromTo
 * swaps the sides, and onOverturn needs both sides and a positive amount before it shows the
 * loading popup.
 */
package com.velvifen.ui.wallet.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.velvifen.R;
import com.velvifen.base.BaseActivity;
import com.velvifen.common.MoneyValueFilter;
import com.velvifen.databinding.ActivityOverturnBinding;
import com.velvifen.utils.NumberUtils;
import com.velvifen.utils.WonderfulToastUtils;
import com.velvifen.viewmodel.AssetViewModel;

import java.util.Arrays;

/**
 * 划转
 */
public class OverturnNewActivity extends BaseActivity {
    private ActivityOverturnBinding binding;
    private AssetViewModel viewModel;
    private String coinUnit;//币种名称
    private String coinSymbol;
    private double fromBalance;// from可用余额
    private double toBalance;// to可用余额
    private String perpetual;// 永续

    private int fromAccountType = -1;// 账号类型
    private int toAccountType = -1;// 账号类型

    private int fromCoinId = -1;
    private int toCoinID = -1;
    /**
     * Loading flags: cancelLoading goes on only when indices 0 to 2 are all true, and requestData
     * clears them all.
     */
    private final boolean[] flag = new boolean[4];

    @Override
    protected View getContentView() {
        binding = ActivityOverturnBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.bar.setLeftListener(view -> finish());
        binding.bar.setTitle(getString(R.string.asset_transfer));
        perpetual = " " + getString(R.string.perpetual);
        viewModel = new AssetViewModel();
        String symbol = getIntent().getStringExtra("symbol");
        int type = getIntent().getIntExtra("type", -1);
        // A missing type extra gives -1, which also passes this check. Type 0 is excluded because
        // the source is fixed to account type 0. Type 1 uses USDT as the unit and any other type
        // uses the symbol itself, so type 2 with symbol BTC gives BTC.
        if (!TextUtils.isEmpty(symbol) && type != 0) {
            toAccountType = type;
            fromAccountType = 0;
            coinSymbol = symbol;
            coinUnit = type == 1 ? "USDT" : symbol;
        }
        setLife();
        binding.bar.post(this::requestData);
        binding.editNumber.setFilters(new InputFilter[]{new MoneyValueFilter(8)});
    }

    private void cancelLoading() {
        if (flag[0] && flag[1] && flag[2]) {
            hideLoadingPopup();
            if (!TextUtils.isEmpty(coinSymbol)) {
                initFromCoinIdAndBalance();
                initToCoinIdAndBalance();
                // Clearing coinSymbol makes the intent's preselection apply only on the first
                // completed load.
                coinSymbol = null;
            }
            if (fromAccountType != -1 && fromCoinId != -1)
                refreshFromToBalance(true);
            if (toAccountType != -1 && toCoinID != -1)
                refreshFromToBalance(false);
            setViewContent();
        }
    }

    private void refreshFromToBalance(boolean from) {
        if (from) {
            fromBalance = getMax8(0);
        } else toBalance = getMax8(0);
    }

    private double getMax8(double balance) {
        return Double.parseDouble(NumberUtils.formatMaxScale(balance, 8));
    }

    private void requestData() {
        Arrays.fill(flag, false);
    }

    private void setViewContent() {
        // A side whose coin id is still -1 shows "--" in place of a balance.
        binding.fromBalance.setText(fromCoinId == -1 ? "--" : NumberUtils.formatComma(fromBalance) + " " + coinUnit);
        binding.toBalance.setText(toCoinID == -1 ? "--" : NumberUtils.formatComma(toBalance) + " " + coinUnit);
        binding.textUsable.setText(fromCoinId != -1 ? NumberUtils.formatComma(fromBalance) + " " + coinUnit : "--");
    }

    private void initFromCoinIdAndBalance() {

    }

    private void initToCoinIdAndBalance() {

    }

    /**
     * Only the sides are swapped; coinUnit is shared by both. The typed amount is cleared so a
     * value entered against the old source is not reused.
     */
    private void changeFromTo() {
        int tT = fromAccountType;
        fromAccountType = toAccountType;
        toAccountType = tT;
        double fB = fromBalance;
        fromBalance = toBalance;
        toBalance = fB;

        int fC = fromCoinId;
        fromCoinId = toCoinID;
        toCoinID = fC;

        setViewContent();
        binding.editNumber.setText(null);
    }

    private void resetToData() {
        toAccountType = -1;
        toCoinID = -1;
        toBalance = 0;
    }

    private void showSelectDialog(boolean isFrom) {

    }

    private void onOverturn() {
        if (fromCoinId == -1 || toCoinID == -1 || fromAccountType == -1 || toAccountType == -1 || TextUtils.isEmpty(coinUnit))
            return;
        String numberStr = binding.editNumber.getText().toString().trim();
        double number = 0;
        try {
            number = Double.parseDouble(numberStr);
        } catch (Exception ignored) {
        }
        // Written as !(number > 0) so that zero, negatives, text that failed to parse (left at 0)
        // and NaN are all rejected.
        if (!(number > 0)) {
            WonderfulToastUtils.showToast(getString(R.string.tv_input_overturn_number));
            return;
        }
        displayLoadingPopup();
    }

    /**
     * Maps an account type to its code: 1 stays "1", 2 becomes "3", 4 becomes "2", and any other
     * value, 0 and -1 included, becomes "0".
     */
    private String getType(int type) {
        if (type == 1) return "1";
        if (type == 2) return "3";
        if (type == 4) return "2";
        return "0";
    }

    private void setLife() {

    }

}
