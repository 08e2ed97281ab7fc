package cn.lordarel.migutv.libcore.voicectrl.cmd;

/** The payload of a voice command: an episode index, a seek position, a direction… */
public class CmdId {
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
