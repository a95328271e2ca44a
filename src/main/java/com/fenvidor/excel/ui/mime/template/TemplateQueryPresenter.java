/*
 * Contract for fetching one template by type and id, or a random run of recommended templates.
 */
package com.fenvidor.excel.ui.mime.template;

import com.viterbi.common.base.BasePresenter;

public interface TemplateQueryPresenter extends BasePresenter {

    void getTemplate(int templateType, int templateId);
    void getRecommendTemplates(int templateType, int size);
}
