/*
 * Supplies the diagram editor's label parsers, each bound to one or two model attributes and keyed
 * by the integer visual ID of the label's view. GMF's ParserService calls provides to ask whether
 * this provider handles a GetParserOperation, then calls getParser(IAdaptable). That method turns
 * the hint into a visual ID through JoramVisualIDRegistry and dispatches through the switch in
 * getParser(int). Each ID has its own private field and getter, which build a MessageFormatParser
 * on the first request and return that same instance afterwards, so these lazily filled fields are
 * the class's only state. The static getParser wraps an element type, a model object and a hint
 * string in a HintAdapter and sends the request back through ParserService.
 */
package org.ow2.joram.design.model.joram.diagram.providers;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.service.AbstractProvider;
import org.eclipse.gmf.runtime.common.core.service.IOperation;
import org.eclipse.gmf.runtime.common.ui.services.parser.GetParserOperation;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParserProvider;
import org.eclipse.gmf.runtime.common.ui.services.parser.ParserService;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.ui.services.parser.ParserHintAdapter;
import org.eclipse.gmf.runtime.notation.View;
import org.ow2.joram.design.model.joram.JoramPackage;
import org.ow2.joram.design.model.joram.diagram.parsers.MessageFormatParser;
import org.ow2.joram.design.model.joram.diagram.part.JoramVisualIDRegistry;

public class JoramParserProvider extends AbstractProvider implements
        IParserProvider {

	/**
	 * Null until its getter first runs. Every parser field here follows the same
	 * cache-on-first-use rule, so reading a field directly instead of through its getter can yield
	 * null.
	 */
	private IParser jORAMName_5001Parser;

	private IParser getJORAMName_5001Parser() {
		if (jORAMName_5001Parser == null) {
			// The features array fixes which attributes the parser reads and writes. With no
			// pattern set, the parser keeps whatever default formatting MessageFormatParser
			// applies.
			EAttribute[] features = new EAttribute[] { JoramPackage.eINSTANCE
					.getScalAgentServer_Name() };
			MessageFormatParser parser = new MessageFormatParser(features);
			jORAMName_5001Parser = parser;
		}
		return jORAMName_5001Parser;
	}

	private IParser jORAMSid_5002Parser;

	private IParser getJORAMSid_5002Parser() {
		if (jORAMSid_5002Parser == null) {
			EAttribute[] features = new EAttribute[] { JoramPackage.eINSTANCE
					.getScalAgentServer_Sid() };
			MessageFormatParser parser = new MessageFormatParser(features);
			// Only the view pattern adds fixed text. With a Sid of 7 the label reads "server id:
			// 7", while the edit and editor patterns keep the bare {0} slot, so the user types
			// just the value.
			parser.setViewPattern("server id: {0}");
			parser.setEditorPattern("{0}");
			parser.setEditPattern("{0}");
			jORAMSid_5002Parser = parser;
		}
		return jORAMSid_5002Parser;
	}

	private IParser scalAgentServerName_5003Parser;

	/**
	 * Binds the same Name attribute as the 5001 parser but is a separate cached instance, so a
	 * change made to one does not reach the other.
	 */
	private IParser getScalAgentServerName_5003Parser() {
		if (scalAgentServerName_5003Parser == null) {
			EAttribute[] features = new EAttribute[] { JoramPackage.eINSTANCE
					.getScalAgentServer_Name() };
			MessageFormatParser parser = new MessageFormatParser(features);
			scalAgentServerName_5003Parser = parser;
		}
		return scalAgentServerName_5003Parser;
	}

	private IParser scalAgentServerSid_5004Parser;

	/**
	 * Repeats the 5002 parser's patterns exactly; as with the name parsers, each is its own
	 * instance, and editing one leaves the other unchanged.
	 */
	private IParser getScalAgentServerSid_5004Parser() {
		if (scalAgentServerSid_5004Parser == null) {
			EAttribute[] features = new EAttribute[] { JoramPackage.eINSTANCE
					.getScalAgentServer_Sid() };
			MessageFormatParser parser = new MessageFormatParser(features);
			parser.setViewPattern("server id: {0}");
			parser.setEditorPattern("{0}");
			parser.setEditPattern("{0}");
			scalAgentServerSid_5004Parser = parser;
		}
		return scalAgentServerSid_5004Parser;
	}

	private IParser networkDomainName_5005Parser;

	private IParser getNetworkDomainName_5005Parser() {
		if (networkDomainName_5005Parser == null) {
			EAttribute[] features = new EAttribute[] { JoramPackage.eINSTANCE
					.getNetworkDomain_Name() };
			MessageFormatParser parser = new MessageFormatParser(features);
			// For a domain named D0 the label shows "Domain D0", yet editing exposes only D0
			// because the edit patterns drop the prefix.
			parser.setViewPattern("Domain {0}");
			parser.setEditorPattern("{0}");
			parser.setEditPattern("{0}");
			networkDomainName_5005Parser = parser;
		}
		return networkDomainName_5005Parser;
	}

	private IParser networkDomainNetwork_5006Parser;

	private IParser getNetworkDomainNetwork_5006Parser() {
		if (networkDomainNetwork_5006Parser == null) {
			// Binds the domain's Network attribute with default patterns, unlike the same domain's
			// Name label, which carries a prefix.
			EAttribute[] features = new EAttribute[] { JoramPackage.eINSTANCE
					.getNetworkDomain_Network() };
			MessageFormatParser parser = new MessageFormatParser(features);
			networkDomainNetwork_5006Parser = parser;
		}
		return networkDomainNetwork_5006Parser;
	}

	private IParser hostHostName_5007Parser;

	private IParser getHostHostName_5007Parser() {
		if (hostHostName_5007Parser == null) {
			EAttribute[] features = new EAttribute[] { JoramPackage.eINSTANCE
					.getHost_HostName() };
			MessageFormatParser parser = new MessageFormatParser(features);
			hostHostName_5007Parser = parser;
		}
		return hostHostName_5007Parser;
	}

	/**
	 * Visual IDs 3001 and 3017 both map to AdminProxy Name parsers. The same pairing holds for
	 * 3002/3018, 3003/3019, 3004/3020, 3005/3021 and 3006/3022, and each ID keeps its own cached
	 * instance.
	 */
	private IParser adminProxy_3001Parser;

	private IParser getAdminProxy_3001Parser() {
		if (adminProxy_3001Parser == null) {
			EAttribute[] features = new EAttribute[] { JoramPackage.eINSTANCE
					.getAdminProxy_Name() };
			MessageFormatParser parser = new MessageFormatParser(features);
			adminProxy_3001Parser = parser;
		}
		return adminProxy_3001Parser;
	}

	private IParser connectionManager_3002Parser;

	private IParser getConnectionManager_3002Parser() {
		if (connectionManager_3002Parser == null) {
			EAttribute[] features = new EAttribute[] { JoramPackage.eINSTANCE
					.getConnectionManager_Name() };
			MessageFormatParser parser = new MessageFormatParser(features);
			connectionManager_3002Parser = parser;
		}
		return connectionManager_3002Parser;
	}

	private IParser jNDIServer_3003Parser;

	private IParser getJNDIServer_3003Parser() {
		if (jNDIServer_3003Parser == null) {
			EAttribute[] features = new EAttribute[] { JoramPackage.eINSTANCE
					.getJNDIServer_Name() };
			MessageFormatParser parser = new MessageFormatParser(features);
			jNDIServer_3003Parser = parser;
		}
		return jNDIServer_3003Parser;
	}

	private IParser distributedJNDIServer_3004Parser;

	private IParser getDistributedJNDIServer_3004Parser() {
		if (distributedJNDIServer_3004Parser == null) {
			EAttribute[] features = new EAttribute[] { JoramPackage.eINSTANCE
					.getDistributedJNDIServer_Name() };
			MessageFormatParser parser = new MessageFormatParser(features);
			distributedJNDIServer_3004Parser = parser;
		}
		return distributedJNDIServer_3004Parser;
	}

	private IParser tCPProxyService_3005Parser;

	private IParser getTCPProxyService_3005Parser() {
		if (tCPProxyService_3005Parser == null) {
			EAttribute[] features = new EAttribute[] { JoramPackage.eINSTANCE
					.getTCPProxyService_Name() };
			MessageFormatParser parser = new MessageFormatParser(features);
			tCPProxyService_3005Parser = parser;
		}
		return tCPProxyService_3005Parser;
	}

	private IParser customService_3006Parser;

	private IParser getCustomService_3006Parser() {
		if (customService_3006Parser == null) {
			// This label reads and edits the service's ClassName attribute, not a name attribute
			// as the other service labels do.
			EAttribute[] features = new EAttribute[] { JoramPackage.eINSTANCE
					.getCustomService_ClassName() };
			MessageFormatParser parser = new MessageFormatParser(features);
			customService_3006Parser = parser;
		}
		return customService_3006Parser;
	}

	private IParser topic_3007Parser;

	private IParser getTopic_3007Parser() {
		if (topic_3007Parser == null) {
			EAttribute[] features = new EAttribute[] { JoramPackage.eINSTANCE
					.getTopic_Name() };
			MessageFormatParser parser = new MessageFormatParser(features);
			// Topic, Queue and User labels share one scheme: a word prefix in the view, e.g.
			// "Queue orders" for a queue named orders, and only the raw name when edited.
			parser.setViewPattern("Topic {0}");
			parser.setEditorPattern("{0}");
			parser.setEditPattern("{0}");
			topic_3007Parser = parser;
		}
		return topic_3007Parser;
	}

	private IParser queue_3008Parser;

	private IParser getQueue_3008Parser() {
		if (queue_3008Parser == null) {
			EAttribute[] features = new EAttribute[] { JoramPackage.eINSTANCE
					.getQueue_Name() };
			MessageFormatParser parser = new MessageFormatParser(features);
			parser.setViewPattern("Queue {0}");
			parser.setEditorPattern("{0}");
			parser.setEditPattern("{0}");
			queue_3008Parser = parser;
		}
		return queue_3008Parser;
	}

	private IParser user_3009Parser;

	private IParser getUser_3009Parser() {
		if (user_3009Parser == null) {
			EAttribute[] features = new EAttribute[] { JoramPackage.eINSTANCE
					.getUser_Name() };
			MessageFormatParser parser = new MessageFormatParser(features);
			parser.setViewPattern("User {0}");
			parser.setEditorPattern("{0}");
			parser.setEditPattern("{0}");
			user_3009Parser = parser;
		}
		return user_3009Parser;
	}

	private IParser connectionFactory_3010Parser;

	private IParser getConnectionFactory_3010Parser() {
		if (connectionFactory_3010Parser == null) {
			// The factory label shows and edits its JndiName attribute rather than a name.
			EAttribute[] features = new EAttribute[] { JoramPackage.eINSTANCE
					.getConnectionFactory_JndiName() };
			MessageFormatParser parser = new MessageFormatParser(features);
			connectionFactory_3010Parser = parser;
		}
		return connectionFactory_3010Parser;
	}

	private IParser customProperty_3011Parser;

	private IParser getCustomProperty_3011Parser() {
		if (customProperty_3011Parser == null) {
			// Two features feed one label, with Name listed before Value. With no patterns set,
			// the parser's defaults decide how both values appear together and how an edit is
			// split back into them.
			EAttribute[] features = new EAttribute[] {
					JoramPackage.eINSTANCE.getCustomProperty_Name(),
					JoramPackage.eINSTANCE.getCustomProperty_Value() };
			MessageFormatParser parser = new MessageFormatParser(features);
			customProperty_3011Parser = parser;
		}
		return customProperty_3011Parser;
	}

	private IParser transactionProperty_3015Parser;

	private IParser getTransactionProperty_3015Parser() {
		if (transactionProperty_3015Parser == null) {
			// Binds the Transaction attribute with default patterns. The same setup recurs for
			// visual IDs 3027, 3033 and 3039, each in its own field.
			EAttribute[] features = new EAttribute[] { JoramPackage.eINSTANCE
					.getTransactionProperty_Transaction() };
			MessageFormatParser parser = new MessageFormatParser(features);
			transactionProperty_3015Parser = parser;
		}
		return transactionProperty_3015Parser;
	}

	private IParser adminProxy_3017Parser;

	private IParser getAdminProxy_3017Parser() {
		if (adminProxy_3017Parser == null) {
			EAttribute[] features = new EAttribute[] { JoramPackage.eINSTANCE
					.getAdminProxy_Name() };
			MessageFormatParser parser = new MessageFormatParser(features);
			adminProxy_3017Parser = parser;
		}
		return adminProxy_3017Parser;
	}

	private IParser connectionManager_3018Parser;

	private IParser getConnectionManager_3018Parser() {
		if (connectionManager_3018Parser == null) {
			EAttribute[] features = new EAttribute[] { JoramPackage.eINSTANCE
					.getConnectionManager_Name() };
			MessageFormatParser parser = new MessageFormatParser(features);
			connectionManager_3018Parser = parser;
		}
		return connectionManager_3018Parser;
	}

	private IParser jNDIServer_3019Parser;

	private IParser getJNDIServer_3019Parser() {
		if (jNDIServer_3019Parser == null) {
			EAttribute[] features = new EAttribute[] { JoramPackage.eINSTANCE
					.getJNDIServer_Name() };
			MessageFormatParser parser = new MessageFormatParser(features);
			jNDIServer_3019Parser = parser;
		}
		return jNDIServer_3019Parser;
	}

	private IParser distributedJNDIServer_3020Parser;

	private IParser getDistributedJNDIServer_3020Parser() {
		if (distributedJNDIServer_3020Parser == null) {
			EAttribute[] features = new EAttribute[] { JoramPackage.eINSTANCE
					.getDistributedJNDIServer_Name() };
			MessageFormatParser parser = new MessageFormatParser(features);
			distributedJNDIServer_3020Parser = parser;
		}
		return distributedJNDIServer_3020Parser;
	}

	private IParser tCPProxyService_3021Parser;

	private IParser getTCPProxyService_3021Parser() {
		if (tCPProxyService_3021Parser == null) {
			EAttribute[] features = new EAttribute[] { JoramPackage.eINSTANCE
					.getTCPProxyService_Name() };
			MessageFormatParser parser = new MessageFormatParser(features);
			tCPProxyService_3021Parser = parser;
		}
		return tCPProxyService_3021Parser;
	}

	private IParser customService_3022Parser;

	private IParser getCustomService_3022Parser() {
		if (customService_3022Parser == null) {
			EAttribute[] features = new EAttribute[] { JoramPackage.eINSTANCE
					.getCustomService_ClassName() };
			MessageFormatParser parser = new MessageFormatParser(features);
			customService_3022Parser = parser;
		}
		return customService_3022Parser;
	}

	private IParser customProperty_3023Parser;

	private IParser getCustomProperty_3023Parser() {
		// Same two-feature setup as 3011. The 3029 and 3035 parsers repeat it again, each cached
		// separately.
		if (customProperty_3023Parser == null) {
			EAttribute[] features = new EAttribute[] {
					JoramPackage.eINSTANCE.getCustomProperty_Name(),
					JoramPackage.eINSTANCE.getCustomProperty_Value() };
			MessageFormatParser parser = new MessageFormatParser(features);
			customProperty_3023Parser = parser;
		}
		return customProperty_3023Parser;
	}

	private IParser transactionProperty_3027Parser;

	private IParser getTransactionProperty_3027Parser() {
		if (transactionProperty_3027Parser == null) {
			EAttribute[] features = new EAttribute[] { JoramPackage.eINSTANCE
					.getTransactionProperty_Transaction() };
			MessageFormatParser parser = new MessageFormatParser(features);
			transactionProperty_3027Parser = parser;
		}
		return transactionProperty_3027Parser;
	}

	private IParser customProperty_3029Parser;

	private IParser getCustomProperty_3029Parser() {
		if (customProperty_3029Parser == null) {
			EAttribute[] features = new EAttribute[] {
					JoramPackage.eINSTANCE.getCustomProperty_Name(),
					JoramPackage.eINSTANCE.getCustomProperty_Value() };
			MessageFormatParser parser = new MessageFormatParser(features);
			customProperty_3029Parser = parser;
		}
		return customProperty_3029Parser;
	}

	private IParser transactionProperty_3033Parser;

	private IParser getTransactionProperty_3033Parser() {
		if (transactionProperty_3033Parser == null) {
			EAttribute[] features = new EAttribute[] { JoramPackage.eINSTANCE
					.getTransactionProperty_Transaction() };
			MessageFormatParser parser = new MessageFormatParser(features);
			transactionProperty_3033Parser = parser;
		}
		return transactionProperty_3033Parser;
	}

	private IParser customProperty_3035Parser;

	private IParser getCustomProperty_3035Parser() {
		if (customProperty_3035Parser == null) {
			EAttribute[] features = new EAttribute[] {
					JoramPackage.eINSTANCE.getCustomProperty_Name(),
					JoramPackage.eINSTANCE.getCustomProperty_Value() };
			MessageFormatParser parser = new MessageFormatParser(features);
			customProperty_3035Parser = parser;
		}
		return customProperty_3035Parser;
	}

	private IParser transactionProperty_3039Parser;

	private IParser getTransactionProperty_3039Parser() {
		if (transactionProperty_3039Parser == null) {
			EAttribute[] features = new EAttribute[] { JoramPackage.eINSTANCE
					.getTransactionProperty_Transaction() };
			MessageFormatParser parser = new MessageFormatParser(features);
			transactionProperty_3039Parser = parser;
		}
		return transactionProperty_3039Parser;
	}

	private IParser networkPortPort_6001Parser;

	private IParser getNetworkPortPort_6001Parser() {
		if (networkPortPort_6001Parser == null) {
			EAttribute[] features = new EAttribute[] { JoramPackage.eINSTANCE
					.getNetworkPort_Port() };
			MessageFormatParser parser = new MessageFormatParser(features);
			// A port of 8080 is shown as "Port: 8080", while editing presents only 8080.
			parser.setViewPattern("Port: {0}");
			parser.setEditorPattern("{0}");
			parser.setEditPattern("{0}");
			networkPortPort_6001Parser = parser;
		}
		return networkPortPort_6001Parser;
	}

	/**
	 * Dispatches on the visual ID, and the order of the cases has no effect. Gaps such as 3012 to
	 * 3014 or 3016, and any ID not listed (e.g. 3024), fall through to null.
	 */
	protected IParser getParser(int visualID) {
		switch (visualID) {
		case 3001:
			return getAdminProxy_3001Parser();
		case 3002:
			return getConnectionManager_3002Parser();
		case 3003:
			return getJNDIServer_3003Parser();
		case 3004:
			return getDistributedJNDIServer_3004Parser();
		case 3005:
			return getTCPProxyService_3005Parser();
		case 3006:
			return getCustomService_3006Parser();
		case 3007:
			return getTopic_3007Parser();
		case 3008:
			return getQueue_3008Parser();
		case 3009:
			return getUser_3009Parser();
		case 3010:
			return getConnectionFactory_3010Parser();
		case 3011:
			return getCustomProperty_3011Parser();
		case 3015:
			return getTransactionProperty_3015Parser();
		case 3017:
			return getAdminProxy_3017Parser();
		case 3018:
			return getConnectionManager_3018Parser();
		case 3019:
			return getJNDIServer_3019Parser();
		case 3020:
			return getDistributedJNDIServer_3020Parser();
		case 3021:
			return getTCPProxyService_3021Parser();
		case 3022:
			return getCustomService_3022Parser();
		case 3023:
			return getCustomProperty_3023Parser();
		case 3027:
			return getTransactionProperty_3027Parser();
		case 3029:
			return getCustomProperty_3029Parser();
		case 3033:
			return getTransactionProperty_3033Parser();
		case 3035:
			return getCustomProperty_3035Parser();
		case 3039:
			return getTransactionProperty_3039Parser();
		// 6001 is the only ID outside the 3000 and 5000 ranges. Its position before the 5000 cases
		// has no bearing on the lookup.
		case 6001:
			return getNetworkPortPort_6001Parser();
		case 5001:
			return getJORAMName_5001Parser();
		case 5002:
			return getJORAMSid_5002Parser();
		case 5003:
			return getScalAgentServerName_5003Parser();
		case 5004:
			return getScalAgentServerSid_5004Parser();
		case 5005:
			return getNetworkDomainName_5005Parser();
		case 5006:
			return getNetworkDomainNetwork_5006Parser();
		case 5007:
			return getHostHostName_5007Parser();
		}
		// A null result is what makes provides answer false for a hint this provider cannot serve.
		return null;
	}

	/**
	 * Utility method that consults ParserService
	 */
	public static IParser getParser(IElementType type, EObject object,
			String parserHint) {
		return ParserService.getInstance().getParser(
				new HintAdapter(type, object, parserHint));
	}

	public IParser getParser(IAdaptable hint) {
		// A string hint takes precedence: when one is present the View is never consulted. If the
		// string maps to an ID with no case here, the result is null.
		String vid = hint.getAdapter(String.class);
		if (vid != null) {
			return getParser(JoramVisualIDRegistry.getVisualID(vid));
		}
		// Reached only when no string hint is available; the visual ID then comes from the View
		// itself.
		View view = hint.getAdapter(View.class);
		if (view != null) {
			return getParser(JoramVisualIDRegistry.getVisualID(view));
		}
		// Neither adapter was available, so no visual ID can be derived.
		return null;
	}

	public boolean provides(IOperation operation) {
		if (operation instanceof GetParserOperation) {
			IAdaptable hint = ((GetParserOperation) operation).getHint();
			// The element-type lookup must recognise the hint first. A hint whose visual ID
			// matches a case in the switch is still refused when no element type is found for it.
			if (JoramElementTypes.getElement(hint) == null) {
				return false;
			}
			// This call also builds and caches the parser, so the first provides check for an ID
			// pays the construction cost and later getParser calls reuse the instance.
			return getParser(hint) != null;
		}
		// Any operation other than GetParserOperation is declined.
		return false;
	}

	/**
	 * Extends the base hint adapter so a caller of the static getParser can pass an element type
	 * along with the model object and hint string.
	 */
	private static class HintAdapter extends ParserHintAdapter {

		private final IElementType elementType;

		public HintAdapter(IElementType type, EObject object, String parserHint) {
			super(object, parserHint);
			// The assert runs only when assertions are enabled. Without them, a null type is
			// stored and later returned for IElementType requests.
			assert type != null;
			elementType = type;
		}

		/**
		 * Answers IElementType requests from the stored type and hands every other class to the
		 * base adapter, which answers from the object and hint given to its constructor.
		 */
		public Object getAdapter(Class adapter) {
			if (IElementType.class.equals(adapter)) {
				return elementType;
			}
			return super.getAdapter(adapter);
		}
	}

}
