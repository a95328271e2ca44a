package com.fenvidor.excel.entitys;

import androidx.room.Entity;

/**
 * A chart template; the same columns as TemplateEntity in its own table.
 */
@Entity
public class ChartTemplateEntity extends TemplateEntity {
}
