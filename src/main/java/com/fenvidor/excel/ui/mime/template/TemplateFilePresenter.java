/*
 * Contract for loading a list of template files by key.
 */
package com.fenvidor.excel.ui.mime.template;

import com.viterbi.common.base.BasePresenter;

public interface TemplateFilePresenter extends BasePresenter {

    void loadTemplateFile(String key);
}
