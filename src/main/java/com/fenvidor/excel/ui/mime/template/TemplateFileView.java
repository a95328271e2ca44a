/*
 * Callback contract through which the parsed template file list reaches the screen.
 */
package com.fenvidor.excel.ui.mime.template;

import com.viterbi.common.base.BaseView;
import com.fenvidor.excel.entitys.TemplateFileModel;

import java.util.List;

public interface TemplateFileView extends BaseView {

    void getMenuSuccess(List<TemplateFileModel> list);
}
