// Stand-in for the generated protobuf class of the Heap bridge's replay properties message
// (io.heap.solraren.csbridge.proto.replayproperties.v1.ReplayPropertiesOuterClass): a hand-written
// reader of ReplayProperties { int32 project_id = 1; int32 session_number = 2; int32 pageview_number = 3;
// int64 relative_time_ms = 4; string visitor_id = 5; }.
package io.heap.solraren.csbridge.proto.replayproperties.v1;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class ReplayPropertiesOuterClass {

    private ReplayPropertiesOuterClass() {
    }

    public static final class ReplayProperties {
        private int projectId;
        private int sessionNumber;
        private int pageviewNumber;
        private long relativeTimeMs;
        private String visitorId = "";

        private ReplayProperties() {
        }

        public int getProjectId() {
            return projectId;
        }

        public int getSessionNumber() {
            return sessionNumber;
        }

        public int getPageviewNumber() {
            return pageviewNumber;
        }

        public long getRelativeTimeMs() {
            return relativeTimeMs;
        }

        public String getVisitorId() {
            return visitorId;
        }

        /** Unknown fields are skipped; malformed input throws. */
        public static ReplayProperties parseFrom(byte[] data) throws InvalidProtocolBufferException {
            ReplayProperties message = new ReplayProperties();
            CodedInputStream input = CodedInputStream.newInstance(data);
            try {
                int tag;
                while ((tag = input.readTag()) != 0) {
                    // This stub picks each field by its number alone and reads it as its declared
                    // type, whatever its wire type. Protobuf-generated parsers instead match the
                    // whole tag, so they keep a field with the wrong wire type as an unknown
                    // field.
                    switch (tag >>> 3) {
                        case 1: message.projectId = input.readInt32(); break;
                        case 2: message.sessionNumber = input.readInt32(); break;
                        case 3: message.pageviewNumber = input.readInt32(); break;
                        case 4: message.relativeTimeMs = input.readInt64(); break;
                        case 5: message.visitorId = input.readStringRequireUtf8(); break;
                        default:
                            if (!input.skipField(tag)) {
                                return message;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e);
            }
            return message;
        }

        @Override
        public String toString() {
            return "ReplayProperties{projectId=" + projectId + ", sessionNumber=" + sessionNumber
                    + ", pageviewNumber=" + pageviewNumber + ", relativeTimeMs=" + relativeTimeMs
                    + ", visitorId=" + visitorId + "}";
        }
    }
}
