package vendor.transfer.task;

/**
 * One file transfer of the download engine: its id and what it carries (tag, the download record).
 */
public class TransferTask {

    private final int fileId;
    private final Object tag;

    public TransferTask(int fileId, Object tag) {
        this.fileId = fileId;
        this.tag = tag;
    }

    public int getFileId() {
        return fileId;
    }

    public Object getTag() {
        return tag;
    }
}
