/*
 * Plain mutable holder for a job template's id, name and type, all strings that start as null; the
 * empty constructor and the setters let it be filled one field at a time.
 */
package com.jalmetor.minedigitization.ui.reconstruction.bean;

/**
 * 作业模板 {id, name, type}
 */
public class TemplateBean {
    private String id;
    private String name;
    private String type;

    public TemplateBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
