package galnovex.bpm.rest.request.business;

import java.io.Serializable;

/**
 * Describes a business data source: which fields supply code and name, how the data is shown, and
 * the tree settings.
 */
public class BusinessDataSourceConfig implements Serializable {
    /**
     * Keeping this value fixed lets earlier serialized copies still load after compatible field
     * additions.
     */
    private static final long serialVersionUID = 1L;

    /**
     * code字段
     */
    private BusinessObjectField codeField;
    /**
     * name字段
     */
    private BusinessObjectField nameField;
    /**
     * 数据源
     */
    private BusinessDataSource dataSource;
    /**
     * 数据形式
     */
    private int showType;
    /**
     * 树形类型
     */
    private int treeType;
    /**
     * 父子树配置
     */
    private BusinessDataSourcePCTree parentChildTree;

    /**
     * getter for property codeField
     */
    public BusinessObjectField getCodeField() {
        return codeField;
    }

    /**
     * setter for property codeField
     */
    public void setCodeField(BusinessObjectField codeField) {
        this.codeField = codeField;
    }

    /**
     * getter for property nameField
     */
    public BusinessObjectField getNameField() {
        return nameField;
    }

    /**
     * setter for property nameField
     */
    public void setNameField(BusinessObjectField nameField) {
        this.nameField = nameField;
    }

    /**
     * getter for property dataSource
     */
    public BusinessDataSource getDataSource() {
        return dataSource;
    }

    /**
     * setter for property dataSource
     */
    public void setDataSource(BusinessDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * getter for property showType
     */
    public int getShowType() {
        // A primitive defaulting to 0, so an unset show type cannot be told apart from an explicit
        // 0.
        return showType;
    }

    /**
     * setter for property showType
     */
    public void setShowType(int showType) {
        this.showType = showType;
    }

    /**
     * getter for property treeType
     */
    public int getTreeType() {
        // Also defaults to 0 when never set. The same applies to tree type.
        return treeType;
    }

    /**
     * setter for property treeType
     */
    public void setTreeType(int treeType) {
        this.treeType = treeType;
    }

    /**
     * Parent-child tree settings, null unless set. Nothing here ties its presence to treeType.
     */
    public BusinessDataSourcePCTree getParentChildTree() {
        return parentChildTree;
    }

    public void setParentChildTree(BusinessDataSourcePCTree parentChildTree) {
        this.parentChildTree = parentChildTree;
    }
}
