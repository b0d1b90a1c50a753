/*
 * Supplies the text and icon that the Common Navigator shows for Joram diagram elements. Elements
 * fall into three kinds: groups, navigator items that wrap a notation View, and anything else,
 * which gets the LabelProvider defaults. For a view, the View overloads switch on the visual ID
 * from JoramVisualIDRegistry. Images go through a key-based cache in the plugin's shared
 * ImageRegistry, and text comes from a parser from JoramParserProvider or a fixed string. Each
 * entry point first checks isOwnView, so views from another diagram model get no Joram label. The
 * static block seeds the registry when the class loads, so the two fallback keys resolve from the
 * first call on.
 */
package org.ow2.joram.design.model.joram.diagram.navigator;

import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.common.ui.services.parser.ParserOptions;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.viewers.ITreePathLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.ViewerLabel;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.navigator.ICommonContentExtensionSite;
import org.eclipse.ui.navigator.ICommonLabelProvider;
import org.ow2.joram.design.model.joram.diagram.part.JoramDiagramEditorPlugin;
import org.ow2.joram.design.model.joram.diagram.part.JoramVisualIDRegistry;
import org.ow2.joram.design.model.joram.diagram.providers.JoramElementTypes;
import org.ow2.joram.design.model.joram.diagram.providers.JoramParserProvider;

/**
 * Implements ITreePathLabelProvider as well as ICommonLabelProvider, so a tree viewer can label by
 * path through updateLabel. Both routes end in the same getText and getImage logic, so a label
 * change made in one place shows up in both.
 */
public class JoramNavigatorLabelProvider extends LabelProvider implements
    ICommonLabelProvider, ITreePathLabelProvider {

  // Fallback images for unknown elements and missing icons
  static {
    // Both keys are stored as the missing-image descriptor rather than as an Image. The registry
    // builds the Image from the descriptor on the first get, so getImage(String, IElementType)
    // always finds a non-null placeholder for these two keys.
    JoramDiagramEditorPlugin.getInstance().getImageRegistry()
        .put("Navigator?UnknownElement", ImageDescriptor.getMissingImageDescriptor()); //$NON-NLS-1$
    // ImageNotFound is the fallback for a key whose element type gave no icon. UnknownElement is
    // used only for visual IDs that the switch in getImage(View) does not handle.
    JoramDiagramEditorPlugin.getInstance().getImageRegistry()
        .put("Navigator?ImageNotFound", ImageDescriptor.getMissingImageDescriptor()); //$NON-NLS-1$
  }

  /**
   * Only the last segment of the path is labelled; the parent segments play no part in the result.
   * An item whose view belongs to another model returns early and leaves the ViewerLabel as it was
   * rather than clearing it. Groups, own items and any other object always get both text and image
   * set.
   */
  public void updateLabel(ViewerLabel label, TreePath elementPath) {
    // The path's last segment is the element being drawn; for a one-segment path it is also the
    // root.
    Object element = elementPath.getLastSegment();
    if (element instanceof JoramNavigatorItem
        && !isOwnView(((JoramNavigatorItem) element).getView())) {
      return;
    }
    label.setText(getText(element));
    label.setImage(getImage(element));
  }

  @Override
  public Image getImage(Object element) {
    // A group carries its own icon path, which is resolved through the plugin's bundled images,
    // not through the keyed registry cache used for views.
    if (element instanceof JoramNavigatorGroup) {
      JoramNavigatorGroup group = (JoramNavigatorGroup) element;
      return JoramDiagramEditorPlugin.getInstance().getBundledImage(group.getIcon());
    }

    if (element instanceof JoramNavigatorItem) {
      JoramNavigatorItem navigatorItem = (JoramNavigatorItem) element;
      // A foreign view falls back to the default image. LabelProvider returns null there, so such
      // an item shows no icon.
      if (!isOwnView(navigatorItem.getView())) {
        return super.getImage(element);
      }
      // Reached only after isOwnView has passed, so the visual ID switch is applied to Joram views
      // alone.
      return getImage(navigatorItem.getView());
    }

    return super.getImage(element);
  }

  /**
   * Maps each known visual ID to a registry key plus the element type that fills that key on first
   * use. Keys name the navigator kind (Diagram, TopLevelNode, Node, Link) and the model class, not
   * the visual ID, so several IDs share one key. For example, 3001 and 3017 both read the
   * AdminProxy key, and whichever element type fills that entry first supplies the image that both
   * then show.
   */
  public Image getImage(View view) {
    // Any ID not listed in a case falls out of the switch to the unknown-element key below.
    switch (JoramVisualIDRegistry.getVisualID(view)) {
    // The diagram root is the only case that uses the Diagram key prefix.
    case 1000:
      return getImage("Navigator?Diagram?http:///joram.ow2.org/ecore/joram?Config", //$NON-NLS-1$
          JoramElementTypes.Config_1000);
    case 2001:
      // Top-level nodes 2001 to 2005 use TopLevelNode keys, so none of them collides with a child
      // Node key of the same class name.
      return getImage("Navigator?TopLevelNode?http:///joram.ow2.org/ecore/joram?JORAM", //$NON-NLS-1$
          JoramElementTypes.JORAM_2001);
    case 2002:
      return getImage(
          "Navigator?TopLevelNode?http:///joram.ow2.org/ecore/joram?ScalAgentServer", //$NON-NLS-1$
          JoramElementTypes.ScalAgentServer_2002);
    case 2003:
      return getImage(
          "Navigator?TopLevelNode?http:///joram.ow2.org/ecore/joram?NetworkDomain", //$NON-NLS-1$
          JoramElementTypes.NetworkDomain_2003);
    case 2004:
      return getImage(
          "Navigator?TopLevelNode?http:///joram.ow2.org/ecore/joram?ConfigProperties", //$NON-NLS-1$
          JoramElementTypes.ConfigProperties_2004);
    case 2005:
      return getImage("Navigator?TopLevelNode?http:///joram.ow2.org/ecore/joram?Host", //$NON-NLS-1$
          JoramElementTypes.Host_2005);
    case 3001:
      // Child nodes use Node keys. 3001 to 3016 are the first IDs to claim each of these keys.
      return getImage("Navigator?Node?http:///joram.ow2.org/ecore/joram?AdminProxy", //$NON-NLS-1$
          JoramElementTypes.AdminProxy_3001);
    case 3002:
      return getImage(
          "Navigator?Node?http:///joram.ow2.org/ecore/joram?ConnectionManager", //$NON-NLS-1$
          JoramElementTypes.ConnectionManager_3002);
    case 3003:
      return getImage("Navigator?Node?http:///joram.ow2.org/ecore/joram?JNDIServer", //$NON-NLS-1$
          JoramElementTypes.JNDIServer_3003);
    case 3004:
      return getImage(
          "Navigator?Node?http:///joram.ow2.org/ecore/joram?DistributedJNDIServer", //$NON-NLS-1$
          JoramElementTypes.DistributedJNDIServer_3004);
    case 3005:
      return getImage(
          "Navigator?Node?http:///joram.ow2.org/ecore/joram?TCPProxyService", //$NON-NLS-1$
          JoramElementTypes.TCPProxyService_3005);
    case 3006:
      return getImage("Navigator?Node?http:///joram.ow2.org/ecore/joram?CustomService", //$NON-NLS-1$
          JoramElementTypes.CustomService_3006);
    case 3007:
      return getImage("Navigator?Node?http:///joram.ow2.org/ecore/joram?Topic", //$NON-NLS-1$
          JoramElementTypes.Topic_3007);
    case 3008:
      return getImage("Navigator?Node?http:///joram.ow2.org/ecore/joram?Queue", //$NON-NLS-1$
          JoramElementTypes.Queue_3008);
    case 3009:
      return getImage("Navigator?Node?http:///joram.ow2.org/ecore/joram?User", //$NON-NLS-1$
          JoramElementTypes.User_3009);
    case 3010:
      return getImage(
          "Navigator?Node?http:///joram.ow2.org/ecore/joram?ConnectionFactory", //$NON-NLS-1$
          JoramElementTypes.ConnectionFactory_3010);
    case 3011:
      return getImage(
          "Navigator?Node?http:///joram.ow2.org/ecore/joram?CustomProperty", //$NON-NLS-1$
          JoramElementTypes.CustomProperty_3011);
    case 3012:
      return getImage(
          "Navigator?Node?http:///joram.ow2.org/ecore/joram?PoolNetworkProperties", //$NON-NLS-1$
          JoramElementTypes.PoolNetworkProperties_3012);
    case 3013:
      return getImage(
          "Navigator?Node?http:///joram.ow2.org/ecore/joram?NetworkProperties", //$NON-NLS-1$
          JoramElementTypes.NetworkProperties_3013);
    case 3014:
      return getImage(
          "Navigator?Node?http:///joram.ow2.org/ecore/joram?HttpNetworkProperties", //$NON-NLS-1$
          JoramElementTypes.HttpNetworkProperties_3014);
    case 3015:
      return getImage(
          "Navigator?Node?http:///joram.ow2.org/ecore/joram?TransactionProperty", //$NON-NLS-1$
          JoramElementTypes.TransactionProperty_3015);
    case 3016:
      return getImage(
          "Navigator?Node?http:///joram.ow2.org/ecore/joram?NTransactionProperties", //$NON-NLS-1$
          JoramElementTypes.NTransactionProperties_3016);
    // From 3017 on, the Node keys repeat those of 3001 to 3006 for the same model classes. These
    // cases hit registry entries that the earlier IDs may already have filled, or fill them if
    // shown first.
    case 3017:
      return getImage("Navigator?Node?http:///joram.ow2.org/ecore/joram?AdminProxy", //$NON-NLS-1$
          JoramElementTypes.AdminProxy_3017);
    case 3018:
      return getImage(
          "Navigator?Node?http:///joram.ow2.org/ecore/joram?ConnectionManager", //$NON-NLS-1$
          JoramElementTypes.ConnectionManager_3018);
    case 3019:
      return getImage("Navigator?Node?http:///joram.ow2.org/ecore/joram?JNDIServer", //$NON-NLS-1$
          JoramElementTypes.JNDIServer_3019);
    case 3020:
      return getImage(
          "Navigator?Node?http:///joram.ow2.org/ecore/joram?DistributedJNDIServer", //$NON-NLS-1$
          JoramElementTypes.DistributedJNDIServer_3020);
    case 3021:
      return getImage(
          "Navigator?Node?http:///joram.ow2.org/ecore/joram?TCPProxyService", //$NON-NLS-1$
          JoramElementTypes.TCPProxyService_3021);
    case 3022:
      return getImage(
          "Navigator?Node?http:///joram.ow2.org/ecore/joram?CustomService", //$NON-NLS-1$
          JoramElementTypes.CustomService_3022);
    // 3023 to 3028 repeat the six property keys of 3011 to 3016, and the same pattern recurs at
    // 3029 to 3034 and 3035 to 3040.
    case 3023:
      return getImage(
          "Navigator?Node?http:///joram.ow2.org/ecore/joram?CustomProperty", //$NON-NLS-1$
          JoramElementTypes.CustomProperty_3023);
    case 3024:
      return getImage(
          "Navigator?Node?http:///joram.ow2.org/ecore/joram?PoolNetworkProperties", //$NON-NLS-1$
          JoramElementTypes.PoolNetworkProperties_3024);
    case 3025:
      return getImage(
          "Navigator?Node?http:///joram.ow2.org/ecore/joram?NetworkProperties", //$NON-NLS-1$
          JoramElementTypes.NetworkProperties_3025);
    case 3026:
      return getImage(
          "Navigator?Node?http:///joram.ow2.org/ecore/joram?HttpNetworkProperties", //$NON-NLS-1$
          JoramElementTypes.HttpNetworkProperties_3026);
    case 3027:
      return getImage(
          "Navigator?Node?http:///joram.ow2.org/ecore/joram?TransactionProperty", //$NON-NLS-1$
          JoramElementTypes.TransactionProperty_3027);
    case 3028:
      return getImage(
          "Navigator?Node?http:///joram.ow2.org/ecore/joram?NTransactionProperties", //$NON-NLS-1$
          JoramElementTypes.NTransactionProperties_3028);
    case 3029:
      return getImage(
          "Navigator?Node?http:///joram.ow2.org/ecore/joram?CustomProperty", //$NON-NLS-1$
          JoramElementTypes.CustomProperty_3029);
    case 3030:
      return getImage(
          "Navigator?Node?http:///joram.ow2.org/ecore/joram?PoolNetworkProperties", //$NON-NLS-1$
          JoramElementTypes.PoolNetworkProperties_3030);
    case 3031:
      return getImage(
          "Navigator?Node?http:///joram.ow2.org/ecore/joram?NetworkProperties", //$NON-NLS-1$
          JoramElementTypes.NetworkProperties_3031);
    case 3032:
      return getImage(
          "Navigator?Node?http:///joram.ow2.org/ecore/joram?HttpNetworkProperties", //$NON-NLS-1$
          JoramElementTypes.HttpNetworkProperties_3032);
    case 3033:
      return getImage(
          "Navigator?Node?http:///joram.ow2.org/ecore/joram?TransactionProperty", //$NON-NLS-1$
          JoramElementTypes.TransactionProperty_3033);
    case 3034:
      return getImage(
          "Navigator?Node?http:///joram.ow2.org/ecore/joram?NTransactionProperties", //$NON-NLS-1$
          JoramElementTypes.NTransactionProperties_3034);
    case 3035:
      return getImage(
          "Navigator?Node?http:///joram.ow2.org/ecore/joram?CustomProperty", //$NON-NLS-1$
          JoramElementTypes.CustomProperty_3035);
    case 3036:
      return getImage(
          "Navigator?Node?http:///joram.ow2.org/ecore/joram?PoolNetworkProperties", //$NON-NLS-1$
          JoramElementTypes.PoolNetworkProperties_3036);
    case 3037:
      return getImage(
          "Navigator?Node?http:///joram.ow2.org/ecore/joram?NetworkProperties", //$NON-NLS-1$
          JoramElementTypes.NetworkProperties_3037);
    case 3038:
      return getImage(
          "Navigator?Node?http:///joram.ow2.org/ecore/joram?HttpNetworkProperties", //$NON-NLS-1$
          JoramElementTypes.HttpNetworkProperties_3038);
    case 3039:
      return getImage(
          "Navigator?Node?http:///joram.ow2.org/ecore/joram?TransactionProperty", //$NON-NLS-1$
          JoramElementTypes.TransactionProperty_3039);
    case 3040:
      return getImage(
          "Navigator?Node?http:///joram.ow2.org/ecore/joram?NTransactionProperties", //$NON-NLS-1$
          JoramElementTypes.NTransactionProperties_3040);
    // The two edge kinds use Link keys. 4003 gets a key of its own ending in ?host, distinct from
    // the ScalAgentServer node key used at 2002.
    case 4001:
      return getImage("Navigator?Link?http:///joram.ow2.org/ecore/joram?NetworkPort", //$NON-NLS-1$
          JoramElementTypes.NetworkPort_4001);
    case 4003:
      return getImage(
          "Navigator?Link?http:///joram.ow2.org/ecore/joram?ScalAgentServer?host", //$NON-NLS-1$
          JoramElementTypes.ScalAgentServerHost_4003);
    }
    // The element type is null here, so getImage(String, IElementType) skips the type lookup and
    // returns the missing-image placeholder seeded by the static block.
    return getImage("Navigator?UnknownElement", null); //$NON-NLS-1$
  }

  /**
   * Resolves a key in three steps: the registry cache, then the element type's own image, then the
   * ImageNotFound placeholder. Whatever is found is stored under the key, so the lookup work runs
   * once per key for the life of the registry. A placeholder cached this way is not replaced later
   * by a real image.
   */
  private Image getImage(String key, IElementType elementType) {
    ImageRegistry imageRegistry = JoramDiagramEditorPlugin.getInstance()
        .getImageRegistry();
    // A hit returns at once. This is also why visual IDs that share a key share the first image
    // stored under it.
    Image image = imageRegistry.get(key);
    // The null and isKnownElementType checks keep unregistered types, and the null passed for
    // unknown elements, away from JoramElementTypes.getImage.
    if (image == null && elementType != null
        && JoramElementTypes.isKnownElementType(elementType)) {
      image = JoramElementTypes.getImage(elementType);
      imageRegistry.put(key, image);
    }

    // Covers three cases: a null type, a type JoramElementTypes does not know, and a known type
    // whose image came back null.
    if (image == null) {
      image = imageRegistry.get("Navigator?ImageNotFound"); //$NON-NLS-1$
      // Caching the placeholder under the key means a key that failed once keeps answering with
      // the placeholder, without repeating the element type lookup.
      imageRegistry.put(key, image);
    }
    return image;
  }

  /**
   * Mirrors getImage(Object): a group gets its name, an own item gets its view text, and anything
   * else gets the LabelProvider text. A foreign item yields null here, while getImage gives it the
   * default image.
   */
  @Override
  public String getText(Object element) {
    if (element instanceof JoramNavigatorGroup) {
      JoramNavigatorGroup group = (JoramNavigatorGroup) element;
      // Group names are fixed on the group object, so no parser or registry is involved.
      return group.getGroupName();
    }

    if (element instanceof JoramNavigatorItem) {
      JoramNavigatorItem navigatorItem = (JoramNavigatorItem) element;
      if (!isOwnView(navigatorItem.getView())) {
        // null signals that there is no Joram text for a view of another model. updateLabel never
        // reaches this line, because it returns before calling getText.
        return null;
      }
      return getText(navigatorItem.getView());
    }

    return super.getText(element);
  }

  /**
   * Checks for an unresolved proxy before dispatching, so a dangling reference shows as a marker
   * with the view type instead of being handed to a parser. A null element is allowed: each parser
   * method then works on the view itself.
   */
  public String getText(View view) {
    if (view.getElement() != null && view.getElement().eIsProxy()) {
      return getUnresolvedDomainElementProxyText(view);
    }
    // Each visual ID has its own private text method, so the shared image keys do not cause shared
    // text. IDs outside the switch get the unknown-element marker.
    switch (JoramVisualIDRegistry.getVisualID(view)) {
    case 1000:
      return getConfig_1000Text(view);
    case 2001:
      return getJORAM_2001Text(view);
    case 2002:
      return getScalAgentServer_2002Text(view);
    case 2003:
      return getNetworkDomain_2003Text(view);
    case 2004:
      return getConfigProperties_2004Text(view);
    case 2005:
      return getHost_2005Text(view);
    case 3001:
      return getAdminProxy_3001Text(view);
    case 3002:
      return getConnectionManager_3002Text(view);
    case 3003:
      return getJNDIServer_3003Text(view);
    case 3004:
      return getDistributedJNDIServer_3004Text(view);
    case 3005:
      return getTCPProxyService_3005Text(view);
    case 3006:
      return getCustomService_3006Text(view);
    case 3007:
      return getTopic_3007Text(view);
    case 3008:
      return getQueue_3008Text(view);
    case 3009:
      return getUser_3009Text(view);
    case 3010:
      return getConnectionFactory_3010Text(view);
    case 3011:
      return getCustomProperty_3011Text(view);
    case 3012:
      return getPoolNetworkProperties_3012Text(view);
    case 3013:
      return getNetworkProperties_3013Text(view);
    case 3014:
      return getHttpNetworkProperties_3014Text(view);
    case 3015:
      return getTransactionProperty_3015Text(view);
    case 3016:
      return getNTransactionProperties_3016Text(view);
    case 3017:
      return getAdminProxy_3017Text(view);
    case 3018:
      return getConnectionManager_3018Text(view);
    case 3019:
      return getJNDIServer_3019Text(view);
    case 3020:
      return getDistributedJNDIServer_3020Text(view);
    case 3021:
      return getTCPProxyService_3021Text(view);
    case 3022:
      return getCustomService_3022Text(view);
    case 3023:
      return getCustomProperty_3023Text(view);
    case 3024:
      return getPoolNetworkProperties_3024Text(view);
    case 3025:
      return getNetworkProperties_3025Text(view);
    case 3026:
      return getHttpNetworkProperties_3026Text(view);
    case 3027:
      return getTransactionProperty_3027Text(view);
    case 3028:
      return getNTransactionProperties_3028Text(view);
    case 3029:
      return getCustomProperty_3029Text(view);
    case 3030:
      return getPoolNetworkProperties_3030Text(view);
    case 3031:
      return getNetworkProperties_3031Text(view);
    case 3032:
      return getHttpNetworkProperties_3032Text(view);
    case 3033:
      return getTransactionProperty_3033Text(view);
    case 3034:
      return getNTransactionProperties_3034Text(view);
    case 3035:
      return getCustomProperty_3035Text(view);
    case 3036:
      return getPoolNetworkProperties_3036Text(view);
    case 3037:
      return getNetworkProperties_3037Text(view);
    case 3038:
      return getHttpNetworkProperties_3038Text(view);
    case 3039:
      return getTransactionProperty_3039Text(view);
    case 3040:
      return getNTransactionProperties_3040Text(view);
    case 4001:
      return getNetworkPort_4001Text(view);
    case 4003:
      return getScalAgentServerHost_4003Text(view);
    }
    return getUnknownElementText(view);
  }

  /**
   * The diagram root has no label text, so its navigator entry shows only its icon.
   */
  private String getConfig_1000Text(View view) {
    return ""; //$NON-NLS-1$

  }

  /**
   * Typical of the parser-backed methods below. The hint object is the semantic element when
   * present, otherwise the view, and the same object is wrapped in an EObjectAdapter for
   * getPrintString with no parser options. The type hint comes from getType(5001), which is also
   * the number named in the error message, not the node's own ID 2001.
   */
  private String getJORAM_2001Text(View view) {
    IParser parser = JoramParserProvider.getParser(
        JoramElementTypes.JORAM_2001,
        view.getElement() != null ? view.getElement() : view,
        JoramVisualIDRegistry.getType(5001));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      // A missing parser is logged on every call and yields empty text, so the item still appears
      // with its icon. Each navigator refresh that labels the item adds another log entry.
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 5001"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * Same scheme as getJORAM_2001Text, with the hint from getType(5003) for visual ID 2002.
   */
  private String getScalAgentServer_2002Text(View view) {
    IParser parser = JoramParserProvider
        .getParser(
            JoramElementTypes.ScalAgentServer_2002,
            view.getElement() != null ? view.getElement() : view,
            JoramVisualIDRegistry
                .getType(5003));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 5003"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * Hint from getType(5005). Each parser-backed top-level node uses a number in the 5000 range
   * that differs from its node ID: 5001, 5003, 5005 and 5007.
   */
  private String getNetworkDomain_2003Text(View view) {
    IParser parser = JoramParserProvider
        .getParser(
            JoramElementTypes.NetworkDomain_2003,
            view.getElement() != null ? view.getElement() : view,
            JoramVisualIDRegistry
                .getType(5005));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 5005"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * Returns empty text without asking for a parser, so this node shows only its icon in the
   * navigator.
   */
  private String getConfigProperties_2004Text(View view) {
    return ""; //$NON-NLS-1$

  }

  /**
   * Hint from getType(5007) for visual ID 2005; an empty string is returned when no parser is
   * found.
   */
  private String getHost_2005Text(View view) {
    IParser parser = JoramParserProvider.getParser(
        JoramElementTypes.Host_2005,
        view.getElement() != null ? view.getElement() : view,
        JoramVisualIDRegistry.getType(5007));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 5007"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * Unlike the top-level nodes, the child nodes from 3001 to 3040 pass their own visual ID to
   * getType. The hint number and the logged number therefore both equal the case value.
   */
  private String getAdminProxy_3001Text(View view) {
    IParser parser = JoramParserProvider
        .getParser(
            JoramElementTypes.AdminProxy_3001,
            view.getElement() != null ? view.getElement() : view,
            JoramVisualIDRegistry.getType(3001));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 3001"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * The parser is selected by ConnectionManager_3002 together with getType(3002).
   */
  private String getConnectionManager_3002Text(View view) {
    IParser parser = JoramParserProvider
        .getParser(
            JoramElementTypes.ConnectionManager_3002,
            view.getElement() != null ? view.getElement() : view,
            JoramVisualIDRegistry
                .getType(3002));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 3002"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * When the view has a JNDIServer element, that element is both the hint and the adapted value.
   * When the view has no element, the view goes in both places instead.
   */
  private String getJNDIServer_3003Text(View view) {
    IParser parser = JoramParserProvider
        .getParser(
            JoramElementTypes.JNDIServer_3003,
            view.getElement() != null ? view.getElement() : view,
            JoramVisualIDRegistry.getType(3003));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 3003"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * The text is whatever getPrintString builds from the adapted object, using ParserOptions.NONE
   * like every parser-backed method here.
   */
  private String getDistributedJNDIServer_3004Text(View view) {
    IParser parser = JoramParserProvider
        .getParser(
            JoramElementTypes.DistributedJNDIServer_3004,
            view.getElement() != null ? view.getElement() : view,
            JoramVisualIDRegistry
                .getType(3004));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 3004"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * TCPProxyService_3005 and getType(3005) select the parser; with no parser the result is empty
   * text plus a log entry.
   */
  private String getTCPProxyService_3005Text(View view) {
    IParser parser = JoramParserProvider
        .getParser(
            JoramElementTypes.TCPProxyService_3005,
            view.getElement() != null ? view.getElement() : view,
            JoramVisualIDRegistry
                .getType(3005));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 3005"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * CustomService_3006 closes the first run of service nodes; the second run at 3017 to 3022 has
   * separate methods.
   */
  private String getCustomService_3006Text(View view) {
    IParser parser = JoramParserProvider
        .getParser(
            JoramElementTypes.CustomService_3006,
            view.getElement() != null ? view.getElement() : view,
            JoramVisualIDRegistry.getType(3006));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 3006"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * Topic, Queue and User are laid out more compactly but follow the same element-or-view rule for
   * both the hint and the adapted object.
   */
  private String getTopic_3007Text(View view) {
    IParser parser = JoramParserProvider.getParser(
        JoramElementTypes.Topic_3007, view.getElement() != null ? view
            .getElement() : view,
        JoramVisualIDRegistry.getType(3007));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 3007"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * The parser is chosen by Queue_3008 and getType(3008).
   */
  private String getQueue_3008Text(View view) {
    IParser parser = JoramParserProvider.getParser(
        JoramElementTypes.Queue_3008, view.getElement() != null ? view
            .getElement() : view,
        JoramVisualIDRegistry.getType(3008));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 3008"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * The parser is chosen by User_3009 and getType(3009).
   */
  private String getUser_3009Text(View view) {
    IParser parser = JoramParserProvider.getParser(
        JoramElementTypes.User_3009, view.getElement() != null ? view
            .getElement() : view,
        JoramVisualIDRegistry.getType(3009));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 3009"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * The parser is chosen by ConnectionFactory_3010 and getType(3010); it falls back to empty text
   * like its siblings.
   */
  private String getConnectionFactory_3010Text(View view) {
    IParser parser = JoramParserProvider
        .getParser(
            JoramElementTypes.ConnectionFactory_3010,
            view.getElement() != null ? view.getElement() : view,
            JoramVisualIDRegistry
                .getType(3010));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 3010"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * First of the property labels. The same six property kinds recur at 3023 to 3028, 3029 to 3034
   * and 3035 to 3040, each with its own element type and hint ID, so each copy is looked up and
   * logged separately.
   */
  private String getCustomProperty_3011Text(View view) {
    IParser parser = JoramParserProvider
        .getParser(
            JoramElementTypes.CustomProperty_3011,
            view.getElement() != null ? view.getElement() : view,
            JoramVisualIDRegistry
                .getType(3011));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 3011"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * The parser is chosen by PoolNetworkProperties_3012 and getType(3012).
   */
  private String getPoolNetworkProperties_3012Text(View view) {
    IParser parser = JoramParserProvider
        .getParser(
            JoramElementTypes.PoolNetworkProperties_3012,
            view.getElement() != null ? view.getElement() : view,
            JoramVisualIDRegistry
                .getType(3012));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 3012"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * The parser is chosen by NetworkProperties_3013 and getType(3013).
   */
  private String getNetworkProperties_3013Text(View view) {
    IParser parser = JoramParserProvider
        .getParser(
            JoramElementTypes.NetworkProperties_3013,
            view.getElement() != null ? view.getElement() : view,
            JoramVisualIDRegistry
                .getType(3013));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 3013"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * The parser is chosen by HttpNetworkProperties_3014 and getType(3014).
   */
  private String getHttpNetworkProperties_3014Text(View view) {
    IParser parser = JoramParserProvider
        .getParser(
            JoramElementTypes.HttpNetworkProperties_3014,
            view.getElement() != null ? view.getElement() : view,
            JoramVisualIDRegistry
                .getType(3014));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 3014"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * The parser is chosen by TransactionProperty_3015 and getType(3015).
   */
  private String getTransactionProperty_3015Text(View view) {
    IParser parser = JoramParserProvider
        .getParser(
            JoramElementTypes.TransactionProperty_3015,
            view.getElement() != null ? view.getElement() : view,
            JoramVisualIDRegistry
                .getType(3015));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 3015"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * The parser is chosen by NTransactionProperties_3016 and getType(3016); this ends the first
   * property run.
   */
  private String getNTransactionProperties_3016Text(View view) {
    IParser parser = JoramParserProvider
        .getParser(
            JoramElementTypes.NTransactionProperties_3016,
            view.getElement() != null ? view.getElement() : view,
            JoramVisualIDRegistry
                .getType(3016));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 3016"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * Uses element type AdminProxy_3017 and hint getType(3017), separate from the 3001 variant. The
   * two visual IDs can therefore get different parsers even though they share one navigator image
   * key.
   */
  private String getAdminProxy_3017Text(View view) {
    IParser parser = JoramParserProvider
        .getParser(JoramElementTypes.AdminProxy_3017, view.getElement() != null ? view
            .getElement() : view, JoramVisualIDRegistry
            .getType(3017));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 3017"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * Separate lookup from the 3002 method; only the element type and the hint number differ.
   */
  private String getConnectionManager_3018Text(View view) {
    IParser parser = JoramParserProvider
        .getParser(
            JoramElementTypes.ConnectionManager_3018,
            view.getElement() != null ? view.getElement() : view,
            JoramVisualIDRegistry
                .getType(3018));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 3018"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * The parser is chosen by JNDIServer_3019 and getType(3019).
   */
  private String getJNDIServer_3019Text(View view) {
    IParser parser = JoramParserProvider
        .getParser(
            JoramElementTypes.JNDIServer_3019,
            view.getElement() != null ? view.getElement() : view,
            JoramVisualIDRegistry.getType(3019));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 3019"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * The parser is chosen by DistributedJNDIServer_3020 and getType(3020).
   */
  private String getDistributedJNDIServer_3020Text(View view) {
    IParser parser = JoramParserProvider
        .getParser(
            JoramElementTypes.DistributedJNDIServer_3020,
            view.getElement() != null ? view.getElement() : view,
            JoramVisualIDRegistry
                .getType(3020));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 3020"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * The parser is chosen by TCPProxyService_3021 and getType(3021).
   */
  private String getTCPProxyService_3021Text(View view) {
    IParser parser = JoramParserProvider
        .getParser(
            JoramElementTypes.TCPProxyService_3021,
            view.getElement() != null ? view.getElement() : view,
            JoramVisualIDRegistry
                .getType(3021));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 3021"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * The parser is chosen by CustomService_3022 and getType(3022); this ends the second service
   * run.
   */
  private String getCustomService_3022Text(View view) {
    IParser parser = JoramParserProvider
        .getParser(
            JoramElementTypes.CustomService_3022,
            view.getElement() != null ? view.getElement() : view,
            JoramVisualIDRegistry
                .getType(3022));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 3022"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * Starts the second property run. Its text is computed independently of 3011 even though the
   * icon key is shared.
   */
  private String getCustomProperty_3023Text(View view) {
    IParser parser = JoramParserProvider
        .getParser(
            JoramElementTypes.CustomProperty_3023,
            view.getElement() != null ? view.getElement() : view,
            JoramVisualIDRegistry
                .getType(3023));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 3023"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * The parser is chosen by PoolNetworkProperties_3024 and getType(3024).
   */
  private String getPoolNetworkProperties_3024Text(View view) {
    IParser parser = JoramParserProvider
        .getParser(
            JoramElementTypes.PoolNetworkProperties_3024,
            view.getElement() != null ? view.getElement() : view,
            JoramVisualIDRegistry
                .getType(3024));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 3024"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * The parser is chosen by NetworkProperties_3025 and getType(3025).
   */
  private String getNetworkProperties_3025Text(View view) {
    IParser parser = JoramParserProvider
        .getParser(
            JoramElementTypes.NetworkProperties_3025,
            view.getElement() != null ? view.getElement() : view,
            JoramVisualIDRegistry
                .getType(3025));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 3025"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * The parser is chosen by HttpNetworkProperties_3026 and getType(3026).
   */
  private String getHttpNetworkProperties_3026Text(View view) {
    IParser parser = JoramParserProvider
        .getParser(
            JoramElementTypes.HttpNetworkProperties_3026,
            view.getElement() != null ? view.getElement() : view,
            JoramVisualIDRegistry
                .getType(3026));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 3026"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * The parser is chosen by TransactionProperty_3027 and getType(3027).
   */
  private String getTransactionProperty_3027Text(View view) {
    IParser parser = JoramParserProvider
        .getParser(
            JoramElementTypes.TransactionProperty_3027,
            view.getElement() != null ? view.getElement() : view,
            JoramVisualIDRegistry
                .getType(3027));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 3027"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * The parser is chosen by NTransactionProperties_3028 and getType(3028).
   */
  private String getNTransactionProperties_3028Text(View view) {
    IParser parser = JoramParserProvider
        .getParser(
            JoramElementTypes.NTransactionProperties_3028,
            view.getElement() != null ? view.getElement() : view,
            JoramVisualIDRegistry
                .getType(3028));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 3028"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * Starts the third property run. A missing parser here logs label 3029, so a log entry shows
   * which copy of the property kind failed.
   */
  private String getCustomProperty_3029Text(View view) {
    IParser parser = JoramParserProvider
        .getParser(
            JoramElementTypes.CustomProperty_3029,
            view.getElement() != null ? view.getElement() : view,
            JoramVisualIDRegistry
                .getType(3029));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 3029"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * The parser is chosen by PoolNetworkProperties_3030 and getType(3030).
   */
  private String getPoolNetworkProperties_3030Text(View view) {
    IParser parser = JoramParserProvider
        .getParser(
            JoramElementTypes.PoolNetworkProperties_3030,
            view.getElement() != null ? view.getElement() : view,
            JoramVisualIDRegistry
                .getType(3030));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 3030"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * The parser is chosen by NetworkProperties_3031 and getType(3031).
   */
  private String getNetworkProperties_3031Text(View view) {
    IParser parser = JoramParserProvider
        .getParser(
            JoramElementTypes.NetworkProperties_3031,
            view.getElement() != null ? view.getElement() : view,
            JoramVisualIDRegistry
                .getType(3031));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 3031"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * The parser is chosen by HttpNetworkProperties_3032 and getType(3032).
   */
  private String getHttpNetworkProperties_3032Text(View view) {
    IParser parser = JoramParserProvider
        .getParser(
            JoramElementTypes.HttpNetworkProperties_3032,
            view.getElement() != null ? view.getElement() : view,
            JoramVisualIDRegistry
                .getType(3032));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 3032"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * The parser is chosen by TransactionProperty_3033 and getType(3033).
   */
  private String getTransactionProperty_3033Text(View view) {
    IParser parser = JoramParserProvider
        .getParser(
            JoramElementTypes.TransactionProperty_3033,
            view.getElement() != null ? view.getElement() : view,
            JoramVisualIDRegistry
                .getType(3033));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 3033"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * The parser is chosen by NTransactionProperties_3034 and getType(3034).
   */
  private String getNTransactionProperties_3034Text(View view) {
    IParser parser = JoramParserProvider
        .getParser(
            JoramElementTypes.NTransactionProperties_3034,
            view.getElement() != null ? view.getElement() : view,
            JoramVisualIDRegistry
                .getType(3034));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 3034"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * Starts the fourth and last property run, at 3035 to 3040.
   */
  private String getCustomProperty_3035Text(View view) {
    IParser parser = JoramParserProvider
        .getParser(
            JoramElementTypes.CustomProperty_3035,
            view.getElement() != null ? view.getElement() : view,
            JoramVisualIDRegistry
                .getType(3035));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 3035"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * The parser is chosen by PoolNetworkProperties_3036 and getType(3036).
   */
  private String getPoolNetworkProperties_3036Text(View view) {
    IParser parser = JoramParserProvider
        .getParser(
            JoramElementTypes.PoolNetworkProperties_3036,
            view.getElement() != null ? view.getElement() : view,
            JoramVisualIDRegistry
                .getType(3036));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 3036"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * The parser is chosen by NetworkProperties_3037 and getType(3037).
   */
  private String getNetworkProperties_3037Text(View view) {
    IParser parser = JoramParserProvider
        .getParser(
            JoramElementTypes.NetworkProperties_3037,
            view.getElement() != null ? view.getElement() : view,
            JoramVisualIDRegistry
                .getType(3037));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 3037"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * The parser is chosen by HttpNetworkProperties_3038 and getType(3038).
   */
  private String getHttpNetworkProperties_3038Text(View view) {
    IParser parser = JoramParserProvider
        .getParser(
            JoramElementTypes.HttpNetworkProperties_3038,
            view.getElement() != null ? view.getElement() : view,
            JoramVisualIDRegistry
                .getType(3038));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 3038"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * The parser is chosen by TransactionProperty_3039 and getType(3039).
   */
  private String getTransactionProperty_3039Text(View view) {
    IParser parser = JoramParserProvider
        .getParser(
            JoramElementTypes.TransactionProperty_3039,
            view.getElement() != null ? view.getElement() : view,
            JoramVisualIDRegistry
                .getType(3039));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 3039"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * The parser is chosen by NTransactionProperties_3040 and getType(3040); this is the last
   * child-node case in the switch.
   */
  private String getNTransactionProperties_3040Text(View view) {
    IParser parser = JoramParserProvider
        .getParser(
            JoramElementTypes.NTransactionProperties_3040,
            view.getElement() != null ? view.getElement() : view,
            JoramVisualIDRegistry
                .getType(3040));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 3040"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * The link label uses getType(6001), which differs from the link's ID 4001; the error message
   * names 6001 as well.
   */
  private String getNetworkPort_4001Text(View view) {
    IParser parser = JoramParserProvider.getParser(
        JoramElementTypes.NetworkPort_4001,
        view.getElement() != null ? view.getElement() : view,
        JoramVisualIDRegistry.getType(6001));
    if (parser != null) {
      return parser.getPrintString(new EObjectAdapter(view.getElement() != null ? view
          .getElement() : view), ParserOptions.NONE.intValue());
    } else {
      JoramDiagramEditorPlugin
          .getInstance()
          .logError(
              "Parser was not found for label 6001"); //$NON-NLS-1$ 
      return ""; //$NON-NLS-1$
    }
  }

  /**
   * The host link has no label text. With its own ?host image key, it appears in the navigator as
   * an icon only.
   */
  private String getScalAgentServerHost_4003Text(View view) {
    return ""; //$NON-NLS-1$

  }

  /**
   * view.getType() is the raw type string, so no visual ID lookup is repeated. For example, a view
   * of type 9999 yields <UnknownElement Visual_ID = 9999>.
   */
  private String getUnknownElementText(View view) {
    return "<UnknownElement Visual_ID = " + view.getType() + ">"; //$NON-NLS-1$  //$NON-NLS-2$//$NON-NLS-3$
  }

  /**
   * Reached only from getText(View) when the element is a proxy. It shows the view type and never
   * reads the proxy itself.
   */
  private String getUnresolvedDomainElementProxyText(View view) {
    return "<Unresolved domain element Visual_ID = " + view.getType() + ">"; //$NON-NLS-1$  //$NON-NLS-2$//$NON-NLS-3$
  }

  /**
   * The navigator hands over its extension site here, but nothing is kept, since labels depend
   * only on the element passed in.
   */
  public void init(ICommonContentExtensionSite aConfig) {
  }

  /**
   * No state is kept between sessions, so there is nothing to restore.
   */
  public void restoreState(IMemento aMemento) {
  }

  /**
   * Matches restoreState: with no state held, nothing is written to the memento.
   */
  public void saveState(IMemento aMemento) {
  }

  /**
   * Returns null for every element, so this provider supplies no description text.
   */
  public String getDescription(Object anElement) {
    return null;
  }

  /**
   * Calling equals on the MODEL_ID constant means a null model ID compares false instead of
   * throwing, so such a view counts as foreign. updateLabel, getImage(Object) and getText(Object)
   * all consult this before using an item's view.
   */
  private boolean isOwnView(View view) {
    return JoramVisualIDRegistry.MODEL_ID.equals(JoramVisualIDRegistry.getModelID(view));
  }

}
