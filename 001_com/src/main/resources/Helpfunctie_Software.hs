<?xml version="1.0" encoding="ISO-8859-1" ?>
<!DOCTYPE helpset
  PUBLIC "-//Sun Microsystems Inc.//DTD JavaHelp HelpSet Version 2.0//EN"
         "http://java.sun.com/products/javahelp/helpset_2_0.dtd">
<!-- The help set HelpManager loads, with the help IDs of IDmap.properties. -->
<helpset version="2.0">
	<title>EPB-software - Help</title>
	<maps>
		<homeID>default_htm</homeID>
		<mapref location="Helpfunctie_Software/Map.jhm" />
	</maps>
	<view>
		<name>TOC</name>
		<label>Inhoud</label>
		<type>javax.help.TOCView</type>
		<data>Helpfunctie_Software/TOC.xml</data>
	</view>
	<presentation default="true">
		<name>main</name>
		<size width="700" height="500" />
		<location x="200" y="100" />
		<title>EPB-software - Help</title>
	</presentation>
</helpset>
