package cn.zendarel.tsg.mpush.base.constant;

public final class IMConst {
    private IMConst() {
    }

    /** Chat kind, sent as chatType: 1 one-to-one, 2 group. */
    public enum ChatType {
        SINGLE(1), GROUP(2);

        private final int type;

        ChatType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /** The kind with this code, or null for an unknown code. */
        public static ChatType valueOfType(int type) {
            for (ChatType t : values()) {
                if (t.type == type) return t;
            }
            return null;
        }
    }
}
