/*
 * Receives a single template, null when none can be delivered, and a list of recommended
 * templates.
 */
package com.fenvidor.excel.ui.mime.template;

import com.viterbi.common.base.BaseView;
import com.fenvidor.excel.entitys.TemplateEntity;

import java.util.List;

public interface TemplateQueryView extends BaseView {

    void getTemplateSuccess(TemplateEntity template);
    void getRecommendTemplateSuccess(List<? extends TemplateEntity> list);
}
