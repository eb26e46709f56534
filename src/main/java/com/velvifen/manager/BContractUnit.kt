/*
 * Display units for contract amounts, each with a label, index and value.
 */
package com.velvifen.manager

enum class BContractUnit(val unit: String,val index:Int,val realValue:Int) {
    Zhang("",1,1),//张
    NominalValue("",0,2),
    Number("USD",2,3), //美元
    CostValue("",3,4);

}
