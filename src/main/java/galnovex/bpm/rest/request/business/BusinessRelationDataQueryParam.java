package galnovex.bpm.rest.request.business;

import java.util.List;

import galnovex.bpm.rest.request.PageParam;

/**
 * Relation-data query with paging from PageParam. Every criterion is nullable. Several criteria
 * exist both as a single value and as a list, and the two are stored independently.
 */
public class BusinessRelationDataQueryParam extends PageParam{
    private static final long serialVersionUID = 1L;
    /**
     * joinId
     */
    private String id;
    /**
     * 批量joinId
     */
    private List<String> ids;
    /**
     * 关联关系id
     */
    private String relationId;
    /**
     * 关联数据id
     */
    private String dataId;
    /**
     * 关联类型
     */
    private Integer dataType;
    /**
     * 业务对象1数据id
     */
    private String busiObject1DataId;
    /**
     * 业务对象1数据id批量
     */
    private List<String> busiObject1DataIdList;
    /**
     * 业务对象2数据id
     */
    private String busiObject2DataId;
    /**
     * 业务对象2数据id批量
     */
    private List<String> busiObject2DataIdList;
    /**
     * 业务对象1id
     */
    private String busiObject1Id;
    /**
     * 业务对象1id批量
     */
    private List<String> busiObject1IdList;
    /**
     * 业务对象2id
     */
    private String busiObject2Id;
    /**
     * 业务对象2id批量
     */
    private List<String> busiObject2IdList;
    /**
     * 是否启用
     */
    private Boolean enable;
    /**
     * 是否禁用
     */
    private Boolean unable;

    /**
     * getter for property id
     */
    public String getId() {
        return id;
    }

    /**
     * setter for property id
     */
    public void setId(String id) {
        // Setting id does not clear ids, or the reverse, so both can be present at once.
        this.id = id;
    }

    /**
     * getter for property ids
     */
    public List<String> getIds() {
        // Returns the stored list itself, so changes made through it affect this object.
        return ids;
    }

    /**
     * setter for property ids
     */
    public void setIds(List<String> ids) {
        // Keeps the caller's list reference. Later changes to that list show up here.
        this.ids = ids;
    }

    /**
     * getter for property relationId
     */
    public String getRelationId() {
        return relationId;
    }

    /**
     * setter for property relationId
     */
    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    /**
     * getter for property dataId
     */
    public String getDataId() {
        return dataId;
    }

    /**
     * setter for property dataId
     */
    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    /**
     * getter for property dataType
     */
    public Integer getDataType() {
        // Integer, so null means unset and is distinct from 0.
        return dataType;
    }

    /**
     * setter for property dataType
     */
    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    /**
     * getter for property busiObject1DataId
     */
    public String getBusiObject1DataId() {
        return busiObject1DataId;
    }

    /**
     * setter for property busiObject1DataId
     */
    public void setBusiObject1DataId(String busiObject1DataId) {
        // Independent of busiObject1DataIdList. Setting one leaves the other unchanged.
        this.busiObject1DataId = busiObject1DataId;
    }

    /**
     * getter for property busiObject1DataIdList
     */
    public List<String> getBusiObject1DataIdList() {
        return busiObject1DataIdList;
    }

    /**
     * setter for property busiObject1DataIdList
     */
    public void setBusiObject1DataIdList(List<String> busiObject1DataIdList) {
        this.busiObject1DataIdList = busiObject1DataIdList;
    }

    /**
     * getter for property busiObject2DataId
     */
    public String getBusiObject2DataId() {
        return busiObject2DataId;
    }

    /**
     * setter for property busiObject2DataId
     */
    public void setBusiObject2DataId(String busiObject2DataId) {
        this.busiObject2DataId = busiObject2DataId;
    }

    /**
     * getter for property busiObject2DataIdList
     */
    public List<String> getBusiObject2DataIdList() {
        return busiObject2DataIdList;
    }

    /**
     * setter for property busiObject2DataIdList
     */
    public void setBusiObject2DataIdList(List<String> busiObject2DataIdList) {
        this.busiObject2DataIdList = busiObject2DataIdList;
    }

    /**
     * getter for property busiObject1Id
     */
    public String getBusiObject1Id() {
        // Object ids and data ids are separate criteria. This holds the object id, not a row id.
        return busiObject1Id;
    }

    /**
     * setter for property busiObject1Id
     */
    public void setBusiObject1Id(String busiObject1Id) {
        this.busiObject1Id = busiObject1Id;
    }

    /**
     * getter for property busiObject1IdList
     */
    public List<String> getBusiObject1IdList() {
        return busiObject1IdList;
    }

    /**
     * setter for property busiObject1IdList
     */
    public void setBusiObject1IdList(List<String> busiObject1IdList) {
        this.busiObject1IdList = busiObject1IdList;
    }

    /**
     * getter for property busiObject2Id
     */
    public String getBusiObject2Id() {
        return busiObject2Id;
    }

    /**
     * setter for property busiObject2Id
     */
    public void setBusiObject2Id(String busiObject2Id) {
        this.busiObject2Id = busiObject2Id;
    }

    /**
     * getter for property busiObject2IdList
     */
    public List<String> getBusiObject2IdList() {
        return busiObject2IdList;
    }

    /**
     * setter for property busiObject2IdList
     */
    public void setBusiObject2IdList(List<String> busiObject2IdList) {
        this.busiObject2IdList = busiObject2IdList;
    }

    /**
     * getter for property enable
     */
    public Boolean getEnable() {
        // enable and unable are two separate nullable flags. Both may be true, false or null
        // together, and nothing here keeps them consistent.
        return enable;
    }

    /**
     * setter for property enable
     */
    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    /**
     * getter for property unable
     */
    public Boolean getUnable() {
        // Not derived from enable. It must be set on its own.
        return unable;
    }

    /**
     * setter for property unable
     */
    public void setUnable(Boolean unable) {
        this.unable = unable;
    }
}
