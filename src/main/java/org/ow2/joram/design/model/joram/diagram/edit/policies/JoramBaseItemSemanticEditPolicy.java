package org.ow2.joram.design.model.joram.diagram.edit.policies;

import org.ow2.joram.design.model.joram.Host;
import org.ow2.joram.design.model.joram.NetworkDomain;
import org.ow2.joram.design.model.joram.NetworkPort;
import org.ow2.joram.design.model.joram.ScalAgentServer;

/**
 * Semantic rules shared by the diagram's item edit policies.
 */
public class JoramBaseItemSemanticEditPolicy {

	/**
	 * Which ends a link may join.
	 */
	public static class LinkConstraints {

		/**
		 * A server holds at most one port in a domain.
		 */
		public static boolean canExistNetworkPort_4001(ScalAgentServer source, NetworkDomain target) {
			for (NetworkPort port : source.getNetwork()) {
				if (port.getDomain() == target) {
					return false;
				}
			}
			return true;
		}

		/**
		 * Any server may run on any host.
		 */
		public static boolean canExistScalAgentServerHost_4003(ScalAgentServer source, Host target) {
			return true;
		}
	}
}
