/*
 * View callback that receives the loaded template list once loading succeeds.
 */
package com.fenvidor.excel.ui.mime.template;

import com.viterbi.common.base.BaseView;
import com.fenvidor.excel.entitys.TemplateEntity;

import java.util.List;

public interface TemplatePageView extends BaseView{

    void getMenuSuccess(List<? extends TemplateEntity> data) ;


}
