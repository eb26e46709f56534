package com.velvifen.widget.kline;

/**
 * Description: 持仓方向修饰符
 */
public enum OrderSide {
    /**
     * PositionCost stores the side as given and assigns no default when it is null.
     */
    BUY,    // 买入
    SELL    // 卖出
}
