package org.ow2.joram.design.model.joram.impl;

import org.ow2.joram.design.model.joram.JORAM;

/** JORAM over dynamic EMF storage. */
public class JORAMImpl extends ScalAgentServerImpl implements JORAM {
}
