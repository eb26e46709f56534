package com.velvifen.entity

//对USD/CNY价格
data class ReteMap(var USD: Double,
                   var CNY: Double){
}
