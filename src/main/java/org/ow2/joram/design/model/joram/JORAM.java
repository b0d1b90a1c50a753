package org.ow2.joram.design.model.joram;

/** A server that also runs the JORAM messaging service. */
public interface JORAM extends ScalAgentServer {
}
