package selnetia.entity;

/**
 * One recorded user action (table BURYING_POINT_ENTITY, see BuryingPointEntityDao): the action and
 * its step, its level (which upload round takes it), the record's digest and its JSON details.
 */
public class BuryingPointEntity {
    private Long id;
    private int actionId;
    private int processId;
    private int level;
    private String md5;
    private String actionInfo;

    public BuryingPointEntity() {
    }

    public BuryingPointEntity(Long id, int actionId, int processId, int level, String md5, String actionInfo) {
        this.id = id;
        this.actionId = actionId;
        this.processId = processId;
        this.level = level;
        this.md5 = md5;
        this.actionInfo = actionInfo;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getActionId() {
        return actionId;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public int getProcessId() {
        return processId;
    }

    public void setProcessId(int processId) {
        this.processId = processId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getActionInfo() {
        return actionInfo;
    }

    public void setActionInfo(String actionInfo) {
        this.actionInfo = actionInfo;
    }
}
