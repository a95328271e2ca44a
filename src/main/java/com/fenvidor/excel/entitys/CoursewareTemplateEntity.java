package com.fenvidor.excel.entitys;

import androidx.room.Entity;

/**
 * A courseware template; the same columns as TemplateEntity in its own table.
 */
@Entity
public class CoursewareTemplateEntity extends TemplateEntity {
}
