package galnovex.bpm.rest.request.business;

import java.io.Serializable;

/**
 * Names the two fields that build a parent-child tree: each row's id field and the field holding
 * its parent's id. Both are null unless set.
 */
public class BusinessDataSourcePCTree implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * id字段
     */
    private BusinessObjectField idField;
    /**
     * 父ID字段
     */
    private BusinessObjectField pidField;

    /**
     * getter for property idField
     */
    public BusinessObjectField getIdField() {
        return idField;
    }

    /**
     * setter for property idField
     */
    public void setIdField(BusinessObjectField idField) {
        this.idField = idField;
    }

    /**
     * getter for property pidField
     */
    public BusinessObjectField getPidField() {
        // Nothing here stops pidField from being the same field as idField.
        return pidField;
    }

    /**
     * setter for property pidField
     */
    public void setPidField(BusinessObjectField pidField) {
        this.pidField = pidField;
    }
}
