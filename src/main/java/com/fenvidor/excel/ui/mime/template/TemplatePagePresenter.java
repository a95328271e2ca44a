/*
 * Presenter contract that loads templates for a type and a template variant.
 */
package com.fenvidor.excel.ui.mime.template;

import com.viterbi.common.base.BasePresenter;

public interface TemplatePagePresenter extends BasePresenter {
    void loadTemplates(String type, int templateType);
}
