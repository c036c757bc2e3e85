<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://quarovan.com/core/pager" prefix="pg" %>
<html>
<head><title>Pager example</title></head>
<body>
<pg:pager items="60">
  <ul>
  <% for (int i = 1; i <= 60; i++) { %>
    <pg:item><li>Item <%= i %></li></pg:item>
  <% } %>
  </ul>
  <p>
    <pg:first><a href="<%= pageUrl %>">First (<%= pageNumber %>)</a></pg:first>
    <pg:page>Page <%= pageNumber %></pg:page>
    <pg:last><a href="<%= pageUrl %>">Last (<%= pageNumber %>)</a></pg:last>
  </p>
  <pg:page export="first=firstItem,last=lastItem">
    <p>Showing items <%= first %> to <%= last %> of 60</p>
  </pg:page>
</pg:pager>
</body>
</html>
